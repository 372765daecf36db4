/*
 * Eager singleton that remembers the last Activity passed to setCurrentActivity through a weak
 * reference, so that screen can still be garbage collected.
 */
package com.ixmeria.benfu.util.component;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * 当前可见的Activity(弱引用)
 */
public class CurrentActivityManager {

    private static final CurrentActivityManager instance = new CurrentActivityManager();
    private WeakReference<Activity> currentActivity;

    public static CurrentActivityManager getInstance() {
        return instance;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }
}
