/*
 * Sets up process-wide state when the app starts. onCreate publishes the instance, the application
 * context and the main thread id through statics, then reads the host base address from a raw
 * config resource. After that it configures the file downloader with 10 second timeouts, starts
 * crash reporting and registers activity lifecycle callbacks. Those callbacks count started
 * activities to track whether the app is in the foreground, and they record the most recently
 * resumed activity. attachBaseContext installs MultiDex before onCreate runs.
 */
package com.ixmeria.benfu.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.ixmeria.benfu.R;
import com.ixmeria.benfu.request.base.NetworkConstant;
import com.ixmeria.benfu.util.ConfigUtil;
import com.ixmeria.benfu.util.LogUtils;
import com.ixmeria.benfu.util.component.CurrentActivityManager;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * 全局上下文对象
 */

public class MyApplication extends Application {
    /**
     * Assigned in onCreate; the static stays null until the platform has created the application.
     */
    public static MyApplication mInstance;
    //当前应用是否处于前台
    private boolean isAppInForeground;
    //最后可见Activity名称
    private String lastVisibleActivityName;
    //记录前台Activity引用数量
    private int activityReferences = 0;
    //是否是一次配置改变
    private boolean isActivityChangingConfigurations = false;

    private static Context context;

    /**
     * Id of the thread that runs onCreate, which for an Application is the main thread; getUiTid
     * exposes it for comparison with Process.myTid().
     */
    private static int mainThreadId;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        context = getApplicationContext();
        mainThreadId = android.os.Process.myTid();
        // initParam runs first so NetworkConstant.HOST_BASE is filled before the components set up
        // after it start.
        initParam();
        initAbility();
    }

    public static Context getContext() {
        return context;
    }

    public static int getUiTid() {
        return mainThreadId;
    }

    private void initParam(){
        // Selects the raw resource that the getStringValue lookup on the next line is meant to
        // read, so this call must come first.
        ConfigUtil.getInstance().setRawId(R.raw.online);
        NetworkConstant.HOST_BASE = ConfigUtil.getInstance().getStringValue("HOST_BASE");
        LogUtils.mvp_frame_e("HOST_BASE地址为："+NetworkConstant.HOST_BASE);
    }

    /**
     * 初始化必要组件
     */
    private void initAbility() {
        initFileDownLoader();
        initBugly();
        registerActivityLife();
    }

    //bugly
    private void initBugly() {
        // The third argument false turns the crash library's debug mode off.
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    //下载初始化
    private void initFileDownLoader() {
        // Relies on mInstance, which onCreate assigned just before; connect and read each time out
        // after 10,000 ms, that is 10 seconds.
        FileDownloader.setupOnApplicationOnCreate(mInstance)
                .connectionCreator(new FileDownloadUrlConnection.Creator(new FileDownloadUrlConnection.Configuration()
                        .connectTimeout(10_000)
                        .readTimeout(10_000)))
                .commit();
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //突破65535的限制,在attachBaseContext()中初始化
        MultiDex.install(this);
    }

    public boolean isAppInForeground() {
        return isAppInForeground;
    }


    private void registerActivityLife() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // The first start (count 0 to 1) marks the app as foreground, unless the last stop
                // was a configuration change such as a rotation, where the same screen is only
                // being recreated.
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    isAppInForeground = true;
                    LogUtils.mvp_frame_e("应用切换到前台");
                }
                // Example: A starts (1), B starts (2), A stops (1) keeps the app in the
                // foreground; B then stops (0) without a configuration change and the app goes to
                // the background.
                activityReferences++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                //缓存当前可见Activity
                CurrentActivityManager.getInstance().setCurrentActivity(activity);
                lastVisibleActivityName = activity.getClass().getName();
                LogUtils.mvp_frame_e("最后可见Activity名称:" + lastVisibleActivityName);
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                activityReferences--;
                // Remembered so that, when a rotation drops the count to 0, the restart of the
                // recreated activity is not reported as a new foreground switch.
                isActivityChangingConfigurations = activity.isChangingConfigurations();
                if (activityReferences == 0 && !isActivityChangingConfigurations) {
                    isAppInForeground = false;
                    LogUtils.mvp_frame_e("应用切换到后台");
                }

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }


}
