/*
 * Stand-in for the VPN module's tunnel engine: native code (not served by any registry) that reads
 * packets from the VPN interface and relays them through a SOCKS5 server. This one relays nothing
 * and connects nowhere: it holds the interface and the SOCKS settings while it runs, so
 * TProxyService.getStats() and a test can read them.
 */
package hev.htproxy;

import android.os.ParcelFileDescriptor;

public final class TunnelEngine {
    private static ParcelFileDescriptor tun;
    private static String socksAddress;
    private static int socksPort;
    private static String username;
    private static String password;

    private TunnelEngine() {
    }

    public static synchronized void start(ParcelFileDescriptor tunFd, String address, int port, String user, String pass) {
        tun = tunFd;
        socksAddress = address;
        socksPort = port;
        username = user;
        password = pass;
    }

    public static synchronized void stop() {
        tun = null;
        socksAddress = null;
        socksPort = 0;
        username = null;
        password = null;
    }

    public static synchronized boolean isRunning() {
        return tun != null;
    }

    public static synchronized ParcelFileDescriptor getTun() {
        return tun;
    }

    public static synchronized String getSocksAddress() {
        return socksAddress;
    }

    public static synchronized int getSocksPort() {
        return socksPort;
    }

    public static synchronized String getUsername() {
        return username;
    }

    public static synchronized String getPassword() {
        return password;
    }
}
