/*
 * Returns the app's internal cache directory, looked up through the given context.
 */
package com.ixmeria.benfu.util;

import android.content.Context;

import java.io.File;

/**
 * 存储目录
 */
public class StorageUtils {

    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}
