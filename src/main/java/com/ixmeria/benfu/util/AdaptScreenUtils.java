/*
 * Rescales xdpi in place so the screen width spans designWidth pt. For example, 1080 px at a
 * design width of 360 gives an xdpi of 216.
 */
package com.ixmeria.benfu.util;

import android.content.res.Resources;

/**
 * 屏幕适配：按设计图宽度设置xdpi，使屏幕宽度等于designWidth个pt(布局里用pt的尺寸随之缩放，dp不变)
 */
public class AdaptScreenUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        resources.getDisplayMetrics().xdpi = resources.getDisplayMetrics().widthPixels * 72f / designWidth;
        return resources;
    }
}
