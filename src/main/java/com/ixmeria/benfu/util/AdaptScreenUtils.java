package com.ixmeria.benfu.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配：按设计图宽度缩放density，使屏幕宽度等于designWidth个dp
 */
public class AdaptScreenUtils {

    public static Resources adaptWidth(Resources resources, int designWidth) {
        DisplayMetrics dm = resources.getDisplayMetrics();
        float fontScale = dm.scaledDensity / dm.density;
        dm.density = (float) dm.widthPixels / designWidth;
        dm.scaledDensity = dm.density * fontScale;
        return resources;
    }
}
