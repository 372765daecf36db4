/*
 * Reads and writes the VPN settings in the private preferences file named tproxy: the SOCKS
 * address, port, username and password, the global flag and the per-app package set. Each setter
 * writes its one key with apply, and each getter falls back to a default when the key is absent.
 */
package hev.htproxy;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * VPN 设置：SOCKS 服务器与登录、全局/指定应用模式，保存在 SharedPreferences
 */
public class Preferences {
    private static final String NAME = "tproxy";
    private static final String SOCKS_ADDRESS = "socks_address";
    private static final String SOCKS_PORT = "socks_port";
    private static final String SOCKS_USERNAME = "socks_username";
    private static final String SOCKS_PASSWORD = "socks_password";
    private static final String GLOBAL = "global";
    private static final String APPS = "apps";

    private final SharedPreferences prefs;

    public Preferences(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public String getSocksAddress() {
        // An unset address reads as an empty string; the username and password getters use the
        // same default, and the port getter returns 0.
        return prefs.getString(SOCKS_ADDRESS, "");
    }

    public void setSocksAddress(String address) {
        prefs.edit().putString(SOCKS_ADDRESS, address).apply();
    }

    public int getSocksPort() {
        return prefs.getInt(SOCKS_PORT, 0);
    }

    public void setSocksPort(int port) {
        prefs.edit().putInt(SOCKS_PORT, port).apply();
    }

    public String getSocksUsername() {
        return prefs.getString(SOCKS_USERNAME, "");
    }

    public void setSocksUsername(String username) {
        prefs.edit().putString(SOCKS_USERNAME, username).apply();
    }

    public String getSocksPassword() {
        return prefs.getString(SOCKS_PASSWORD, "");
    }

    public void setSocksPassword(String password) {
        prefs.edit().putString(SOCKS_PASSWORD, password).apply();
    }

    //默认全局
    public boolean getGlobal() {
        return prefs.getBoolean(GLOBAL, true);
    }

    public void setGlobal(boolean global) {
        prefs.edit().putBoolean(GLOBAL, global).apply();
    }

    //返回副本，调用方可随意修改
    public Set<String> getApps() {
        // The fallback covers the unset case, so the returned copy is empty rather than null.
        return new HashSet<>(prefs.getStringSet(APPS, new HashSet<>()));
    }

    public void setApps(Set<String> apps) {
        // Copying before storing keeps later changes to the caller's set out of the saved value.
        prefs.edit().putStringSet(APPS, new HashSet<>(apps)).apply();
    }
}
