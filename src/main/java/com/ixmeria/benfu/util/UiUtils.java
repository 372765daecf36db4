/*
 * Static helpers for toasts, colors, strings, drawables, dp conversion and trimmed text. Each
 * helper resolves through the application context from MyApplication, so callers need no Activity.
 */
package com.ixmeria.benfu.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.ixmeria.benfu.app.MyApplication;

/**
 * UI相关工具，均使用全局上下文
 */
public class UiUtils {

    public static Context getContext() {
        return MyApplication.getContext();
    }

    //吐司，任意线程调用都在主线程显示
    public static void showToast(final String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Off the main thread, the call re-posts itself to the main looper and returns, so the
            // second pass takes the show branch.
            new Handler(Looper.getMainLooper()).post(() -> showToast(msg));
            return;
        }
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(getContext(), resId);
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public static int dip2px(float dip) {
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dip at density
        // 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dip * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    //去掉首尾空格的文字内容
    public static String getTextViewContent(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static String getEditTextContent(EditText editText) {
        // An EditText is a TextView, so it shares the same trimming.
        return getTextViewContent(editText);
    }
}
