/*
 * Eager singleton that reads and writes strings in the private preferences file named by
 * G.PROJECT, looked up through the application context on each call.
 */
package com.ixmeria.benfu.util.business;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixmeria.benfu.app.G;
import com.ixmeria.benfu.util.UiUtils;

/**
 * SharedPreferences存取
 */
public class SharedUtils {

    private static final SharedUtils instance = new SharedUtils();

    public static SharedUtils getInstance() {
        return instance;
    }

    private SharedPreferences getShared() {
        return UiUtils.getContext().getSharedPreferences(G.PROJECT, Context.MODE_PRIVATE);
    }

    public String getStringFromXml(String key) {
        // Returns null for keys never written and for keys removed by passing null to
        // putStringToXml.
        return getShared().getString(key, null);
    }

    //value为null时删除该key
    public void putStringToXml(String key, String value) {
        SharedPreferences.Editor editor = getShared().edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // apply writes to disk asynchronously, but reads in this process see the new value at
        // once.
        editor.apply();
    }
}
