/*
 * Eager singleton holding one Properties set loaded from a raw resource. setRawId replaces the
 * set, and getStringValue returns null for missing keys or before any load.
 */
package com.ixmeria.benfu.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 读取res/raw下的配置文件(Properties格式)
 */
public class ConfigUtil {

    private static final ConfigUtil instance = new ConfigUtil();
    private final Properties properties = new Properties();

    public static ConfigUtil getInstance() {
        return instance;
    }

    public void setRawId(int rawId) {
        // Clearing first means keys from an earlier file never survive a reload, even a failed
        // one.
        properties.clear();
        try (InputStream in = UiUtils.getContext().getResources().openRawResource(rawId)) {
            properties.load(in);
        } catch (IOException e) {
            LogUtils.mvp_frame_e("配置读取失败:" + e.getMessage());
        }
    }

    public String getStringValue(String key) {
        return properties.getProperty(key);
    }
}
