/*
 * Starts Activities by class, with optional extras. The skip variants also finish the caller or
 * clear the task, and a null bundle adds no extras.
 */
package com.ixmeria.benfu.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 界面跳转
 */
public class Utils {

    public static void showActivity(Context context, Class<?> cls) {
        showActivity(context, cls, null);
    }

    public static void showActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    //打开并关闭当前界面
    public static void skipActivity(Activity activity, Class<?> cls) {
        showActivity(activity, cls);
        // Finishing after the start request keeps the caller off the back stack once the new
        // screen opens.
        activity.finish();
    }

    public static void skipSingleTaskActivity(Context context, Class<?> cls) {
        skipSingleTaskActivity(context, cls, null);
    }

    //清空任务栈后打开，全局上下文也可调用
    public static void skipSingleTaskActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK removes every Activity
        // already in that task, leaving the new one as its root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }
}
