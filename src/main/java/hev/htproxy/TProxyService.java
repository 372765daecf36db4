/*
 * VpnService that builds a VPN interface from the saved Preferences and hands its descriptor and
 * the SOCKS settings to TunnelEngine. start and stop send CONNECT or DISCONNECT intents to the
 * service. The static tunFd is the one shared descriptor, and release stops the engine before
 * closing it. Each step is reported as a broadcast limited to this package.
 */
package hev.htproxy;

import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.net.InetAddress;

import com.ixmeria.benfu.app.Constant;

/**
 * VPN 服务：按 Preferences 建立 VPN 接口，交给隧道引擎转发到 SOCKS 服务器，
 * 并以 com.ixmeria.benfu.SERVICE_STATUS 广播状态
 */
public class TProxyService extends VpnService {
    public static final String ACTION_CONNECT = "hev.htproxy.CONNECT";
    public static final String ACTION_DISCONNECT = "hev.htproxy.DISCONNECT";
    public static final String ACTION_STATUS = "com.ixmeria.benfu.SERVICE_STATUS";

    //VPN 接口本端地址
    private static final String TUN_ADDRESS = "10.10.0.1";

    //整个进程只有一条隧道
    private static ParcelFileDescriptor tunFd;

    public static void start(Context context) {
        context.startService(new Intent(context, TProxyService.class).setAction(ACTION_CONNECT));
    }

    public static void stop(Context context) {
        context.startService(new Intent(context, TProxyService.class).setAction(ACTION_DISCONNECT));
    }

    //隧道是否在运行
    public static boolean getStats() {
        return TunnelEngine.isRunning();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Only DISCONNECT tears down. START_STICKY asks the system to restart a killed service,
        // and that restart brings a null intent, which lands on connect.
        if (intent != null && ACTION_DISCONNECT.equals(intent.getAction())) {
            disconnect();
            return START_NOT_STICKY;
        }
        connect();
        return START_STICKY;
    }

    private void connect() {
        sendStatus(Constant.VPNServiceType.START_SERVICE, "");
        try {
            //重新连接时先停掉旧隧道
            release();
            Preferences preferences = new Preferences(this);
            Builder builder = new Builder()
                    .addAddress(InetAddress.getByName(TUN_ADDRESS), 32)
                    .addRoute(InetAddress.getByName("0.0.0.0"), 0);
            if (preferences.getGlobal()) {
                //本应用（含引擎到 SOCKS 服务器的连接）不走 VPN
                builder.addDisallowedApplication(getPackageName());
            } else {
                // addAllowedApplication throws NameNotFoundException for a package that is not
                // installed, and the catch below reports that as a start failure.
                for (String app : preferences.getApps()) {
                    builder.addAllowedApplication(app);
                }
            }
            tunFd = builder.establish();
            // establish returns null when the app lacks VPN permission or it was revoked, so that
            // case is raised into the shared failure path.
            if (tunFd == null) {
                throw new IllegalStateException("VPN 接口建立失败");
            }
            TunnelEngine.start(tunFd, preferences.getSocksAddress(), preferences.getSocksPort(),
                    preferences.getSocksUsername(), preferences.getSocksPassword());
            sendStatus(Constant.VPNServiceType.START_SERVICE_SUCCESS, "");
        } catch (Exception e) {
            // On failure the engine and any half-built interface are released. The message is
            // broadcast as the text "null" when the exception has none, and the service stops.
            try {
                release();
            } catch (IOException ignored) {
            }
            sendStatus(Constant.VPNServiceType.START_SERVICE_FAILED, String.valueOf(e.getMessage()));
            stopSelf();
        }
    }

    private void disconnect() {
        sendStatus(Constant.VPNServiceType.STOP_SERVICE, "");
        try {
            release();
            sendStatus(Constant.VPNServiceType.STOP_SERVICE_SUCCESS, "");
        } catch (IOException e) {
            sendStatus(Constant.VPNServiceType.STOP_SERVICE_FAILED, String.valueOf(e.getMessage()));
        }
        stopSelf();
    }

    private static void release() throws IOException {
        TunnelEngine.stop();
        if (tunFd != null) {
            // tunFd is cleared before close, so a throwing close leaves no stale descriptor for
            // the next release.
            ParcelFileDescriptor fd = tunFd;
            tunFd = null;
            fd.close();
        }
    }

    @Override
    public void onDestroy() {
        try {
            release();
        } catch (IOException ignored) {
        }
        super.onDestroy();
    }

    private void sendStatus(String type, String message) {
        Intent intent = new Intent(ACTION_STATUS);
        intent.setPackage(getPackageName());
        intent.putExtra("type", type);
        intent.putExtra("message", message);
        sendBroadcast(intent);
    }
}
