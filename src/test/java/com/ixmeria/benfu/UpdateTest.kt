/*
 * Checks VersionUpdateRkUtil against the shared test server, with a listener that records each
 * callback as a string. check() clears calls, starts requestVersionInfo and waits for two
 * callbacks or for a first one starting with "error". A newer server version gives "info true" and
 * then "download", and an equal one gives "info false" and then "last", including after the
 * installed versionName is raised. An unreachable host gives an error. The test then binds
 * FileDownloader's service in-process, checks that a download lands in the cache directory with
 * the served bytes, and that a dead link ends in an error. The @After restores PGYER_HOST and
 * server.latestVersion, which the test changes.
 */
package com.ixmeria.benfu

import android.content.ComponentName
import android.content.Intent
import com.ixmeria.benfu.model.response.ResPgyerInfo
import com.ixmeria.benfu.request.base.NetworkConstant
import com.ixmeria.benfu.util.business.VersionListener
import com.ixmeria.benfu.util.business.VersionUpdateRkUtil
import com.liulishuo.filedownloader.services.FileDownloadService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

/** J16: the update check through PGYER_HOST, its three outcomes, and the package download into the cache directory. */
class UpdateTest : JobTestBase() {
    private val pgyer = NetworkConstant.PGYER_HOST
    private val latest = server.latestVersion
    private val calls = mutableListOf<String>()
    private val listener = object : VersionListener {
        override fun versionInfo(r: ResPgyerInfo) { calls += "info ${r.buildHaveNewVersion}" }
        override fun downloadPackage(r: ResPgyerInfo) { calls += "download" }
        override fun lastVersion() { calls += "last" }
        override fun versionError(message: String?) { calls += "error $message" }
        override fun downloadCompleted(path: String) { calls += path }
    }

    @After
    fun restore() {
        NetworkConstant.PGYER_HOST = pgyer
        server.latestVersion = latest
    }

    private fun check(): List<String> {
        calls.clear()
        VersionUpdateRkUtil.requestVersionInfo(app, listener)
        // A check that succeeds reports two callbacks (info, then download or last), while a
        // failing one reports only the error.
        waitFor("the check") { calls.size == 2 || calls.firstOrNull()?.startsWith("error") == true }
        return calls.toList()
    }

    @Test
    fun checksVersionThenDownloadsThePackage() {
        NetworkConstant.PGYER_HOST = "http://localhost:${server.port}/"
        // v1.0.101 is reported as newer and v1.0.100 as not, so the installed version here is
        // taken as v1.0.100-release.
        server.latestVersion = "v1.0.101-release"
        assertEquals(listOf("info true", "download"), check())
        server.latestVersion = "v1.0.100-release"
        assertEquals(listOf("info false", "last"), check())
        // after an update the installed version is the one checked
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "v1.0.101-release"
        server.latestVersion = "v1.0.101-release"
        assertEquals(listOf("info false", "last"), check())
        // Port 1, where the check is expected to find no server.
        NetworkConstant.PGYER_HOST = "http://localhost:1/"
        assertEquals(listOf("error 网络连接不可用"), check())

        // the host binds FileDownloader's service
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        // Robolectric does not start a bound service on its own. This registration makes a
        // bindService to this component receive the binder of the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), service.onBind(Intent()))
        val url = "http://localhost:${server.port}/stub/app.apk"
        calls.clear()
        VersionUpdateRkUtil.downloadPackage(url, listener)
        // FileDownloader hands its messages to the main thread at 10 ms intervals: let that time pass
        waitFor("the download") { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); calls.isNotEmpty() }
        // downloadPackage writes to this fixed name in the cache directory, and reports its
        // absolute path through downloadCompleted.
        val file = File(app.cacheDir, "benfu_app_temp.apk")
        assertEquals(listOf(file.absolutePath), calls)
        // The same URL is read directly to compare its bytes with the saved file.
        assertEquals(URL(url).readText(), file.readText())

        // a dead link ends in versionError, not in endless restarts
        calls.clear()
        VersionUpdateRkUtil.downloadPackage("http://localhost:1/app.apk", listener)
        waitFor("the failure") { ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS); calls.isNotEmpty() }
        // single() also checks that the failure produced exactly one callback.
        assertTrue(calls.single().startsWith("error"))
    }
}
