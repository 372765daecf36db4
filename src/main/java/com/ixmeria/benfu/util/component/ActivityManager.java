/*
 * Eager singleton keeping strong references to Activities in the order they were added.
 * removeActivity drops the first matching entry, and adding the same one twice stores it twice.
 */
package com.ixmeria.benfu.util.component;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已创建的Activity管理
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }
}
