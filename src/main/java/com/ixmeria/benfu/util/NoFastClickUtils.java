/*
 * Flags a call as a fast click when it comes within the given milliseconds of the previous call,
 * using one static timestamp shared by all callers.
 */
package com.ixmeria.benfu.util;

public class NoFastClickUtils {
    private static long lastClickTime;

    private static int spaceTime = 500;

    public static boolean isFastClick(int time) {
        long currentTime = System.currentTimeMillis();//当前系统时间
        boolean isFastClick;//是否为快速点击
        if (currentTime - lastClickTime > time) {
            isFastClick = false;
        } else {
            isFastClick = true;
        }
        // The timestamp is updated even on fast clicks, so taps 400 ms apart stay fast with the
        // 500 ms default.
        lastClickTime = currentTime;
        return isFastClick;
    }

    public static boolean isFastClick() {
        return isFastClick(NoFastClickUtils.spaceTime);
    }

}
