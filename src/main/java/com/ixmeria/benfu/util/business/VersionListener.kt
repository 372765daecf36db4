/*
 * Callbacks for the version check and package download. Every method except downloadPackage has a
 * default body that only logs, so implementers must supply downloadPackage and may override the
 * rest.
 */
package com.ixmeria.benfu.util.business

import com.ixmeria.benfu.model.response.ResPgyerInfo
import com.ixmeria.benfu.util.LogUtils

interface VersionListener {

    fun lastVersion() {
        LogUtils.mvp_frame_e("lastVersion...")
    }
    /**
     * 版本信息回调
     */
    fun versionInfo(resPgyerInfo: ResPgyerInfo) {
        LogUtils.mvp_frame_e("versionInfo:$resPgyerInfo")
    }

    /**
     * 下载App
     */
    fun downloadPackage(resPgyerInfo: ResPgyerInfo)

    /**
     * 下载完成
     */
    fun downloadCompleted(path: String) {
        LogUtils.mvp_frame_e("downloadCompleted:$path")
    }

    /**
     * 版本信息出错
     */
    fun versionError(message: String?) {
        LogUtils.mvp_frame_e("versionError:$message")
    }

}
