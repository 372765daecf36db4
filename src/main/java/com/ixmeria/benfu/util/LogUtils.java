/*
 * Writes error-level messages to Logcat under the G.TAG tag.
 */
package com.ixmeria.benfu.util;

import android.util.Log;

import com.ixmeria.benfu.app.G;

/**
 * 日志工具
 */
public class LogUtils {

    public static void mvp_frame_e(String msg) {
        Log.e(G.TAG, msg);
    }
}
