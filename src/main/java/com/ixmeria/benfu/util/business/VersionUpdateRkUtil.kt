/*
 * Checks for a newer app version and downloads the package, reporting both stages to a
 * VersionListener. requestVersionInfo sends the running versionName through RequestBusiness and
 * calls versionInfo first, then either downloadPackage or lastVersion. The listener is expected to
 * call downloadPackage(url, listener) here to fetch the file into a fixed temp file in the cache
 * directory. mTaskId is shared across calls and filters callbacks, so only the latest task reaches
 * the listener.
 */
package com.ixmeria.benfu.util.business

import android.content.Context
import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.filedownloader.FileDownloadLargeFileListener
import com.liulishuo.filedownloader.FileDownloader
import com.ixmeria.benfu.app.G
import com.ixmeria.benfu.model.response.ResPgyerInfo
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.LogUtils
import com.ixmeria.benfu.util.StorageUtils
import com.ixmeria.benfu.util.UiUtils
import java.io.File

/**
 * 版本更新实现类
 */
object VersionUpdateRkUtil {

    /**
     * Id returned by the latest task's start(); it is 0 before any download. Completion and error
     * callbacks from other tasks are logged but not forwarded.
     */
    internal var mTaskId: Int = 0

    fun requestVersionInfo(context: Context, listener: VersionListener?) {
        // The running package's versionName is sent with the check, and the response is delivered
        // through a ProgressSubscriber bound to the context.
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().accountAPI.updateChecker("YOUR_API_KEY", "YOUR_APP_KEY", context.packageManager.getPackageInfo(context.packageName, 0).versionName),
                ProgressSubscriber(object : SubscriberOnNextListener<ResPgyerInfo>() {
                    override fun onNext(resPgyerInfo: ResPgyerInfo) {
                        listener?.versionInfo(resPgyerInfo)

                        // With buildHaveNewVersion true, the whole response goes to
                        // downloadPackage; otherwise lastVersion is called.
                        if (resPgyerInfo.buildHaveNewVersion) {
                            listener?.downloadPackage(resPgyerInfo)
                        } else {
                            listener?.lastVersion()
                        }

                    }

                    // Request failures use versionError, the same callback as download errors, so
                    // the method alone does not tell the listener which stage failed.
                    override fun onError(message: String?) {
                        listener?.versionError(message)
                    }
                }, context, true))
    }

    /**
     * 请求下载
     */
    fun downloadPackage(packageUrl: String, listener: VersionListener?) {
        val file = StorageUtils.getCacheDirectory(UiUtils.getContext())
        val apkTmpFile = File(file, G.APK_TEMP)
        // Any earlier file at the same path is removed first, so the download writes a fresh copy.
        if (apkTmpFile.exists()) {
            apkTmpFile.delete()
        }
        val mDownloadTask = FileDownloader.getImpl().create(packageUrl)
                .setPath(apkTmpFile.absolutePath)
                .setListener(object : FileDownloadLargeFileListener() {
                    override fun pending(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {

                    }

                    // Progress is only logged, never forwarded to the listener.
                    override fun progress(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        LogUtils.mvp_frame_e("progress - soFarBytes:$soFarBytes - totalBytes:$totalBytes")
                        if (mTaskId == task.id) {
                            // This is a Float division; for example, 5,000,000 of 20,000,000 bytes
                            // logs 0.25. If totalBytes is 0, it yields NaN or Infinity instead of
                            // throwing.
                            LogUtils.mvp_frame_e("apk下载进度progress:${soFarBytes.toFloat() / totalBytes}")
                        }
                    }

                    override fun paused(task: BaseDownloadTask, soFarBytes: Long, totalBytes: Long) {
                        LogUtils.mvp_frame_e("paused")
                    }

                    override fun completed(task: BaseDownloadTask) {
                        LogUtils.mvp_frame_e("completed")
                        if (mTaskId == task.id) {
                            // task.path is the temp file path set above.
                            listener?.downloadCompleted(task.path)
                        }
                    }

                    override fun error(task: BaseDownloadTask, e: Throwable) {
                        LogUtils.mvp_frame_e("error:${e.message}")
                        if (mTaskId == task.id) {
                            listener?.versionError(e.message)
                        }
                    }


                    override fun warn(task: BaseDownloadTask) {
                        LogUtils.mvp_frame_e("warn")
                    }
                })

        // Storing the id makes this task the only one whose completion or error reaches the
        // listener.
        mTaskId = mDownloadTask.start()
    }

}
