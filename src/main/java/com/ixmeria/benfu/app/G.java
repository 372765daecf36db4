/*
 * Project-wide log tags, storage folder names, the downloaded APK file name, a storage switch and
 * the screen design size used for scaling.
 */
package com.ixmeria.benfu.app;

import java.io.File;

/**
 * 调试用变量
 */
public class G {

    public static String TAG = "benfu_app";//整个项目的TAG
    public static final String CRASHLOG = "crashLog";
    public static final String DATABASES = "databases";
    public static final String TEMP = "temp";
    public static final String CACHE = "cache";
    public static final String PROJECT = "benfu_app";
    /**
     * Evaluates to "benfu_app" plus the platform path separator plus "Android", for example
     * benfu_app/Android on Android; like TAG it is not final, so it can be reassigned at run time.
     */
    public static String MVP_FRAME_ROOT = PROJECT + File.separator + "Android";


    public final static String TAG_AMAP = "amap";//高德
    public final static String TAG_JPUSH = "jpush";//极光推送
    public final static String TAG_DB = "database";
    public final static String TAG_HTTP = "http";
    public final static String TAG_WEB = "webview";
    public final static String APK_TEMP = "benfu_app_temp.apk";

    //是否使用内部磁盘存储，否则外部SD卡存图片等数据
    public static boolean DATABASES_STOR = true;

    //屏幕适配
    public interface AdapterScreen {
        int width = 1080;
        int height = 1920;
    }


}
