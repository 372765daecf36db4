/*
 * Robolectric test of AppListActivity backed by the real Preferences. It installs three packages
 * and saves a set naming one of them plus one never installed. It then drives the mode switch, the
 * app rows and the save button, checking the stored global flag and app set after each step.
 */
package com.ixmeria.benfu

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmeria.benfu.module.vpnextra.AppListActivity
import hev.htproxy.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J13: AppListActivity (MineFragment opens it with no extras): the mode switch, the app list and the saved set. */
class AppListTest : ScreenTestBase() {
    /**
     * Each package gets the given requested permissions and a label equal to the text after its
     * last dot, so org.example.chat is labelled chat.
     */
    private fun install(pkg: String, vararg perms: String) = shadowOf(app.packageManager).installPackage(PackageInfo().apply {
        packageName = pkg
        requestedPermissions = arrayOf(*perms)
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = pkg.substringAfterLast('.') }
    })

    @Test
    fun switchListToggleAndSave() {
        install("org.example.browser", "android.permission.INTERNET")
        install("org.example.chat", "android.permission.CAMERA", "android.permission.INTERNET")
        install("org.example.notes", "android.permission.CAMERA")
        // The saved set names one installed app and one that is never installed.
        val prefs = Preferences(app).apply { apps = setOf("org.example.chat", "org.example.gone") }
        val screen = open(AppListActivity::class.java, Intent(app, AppListActivity::class.java))
        val switch = screen.findViewById<SwitchCompat>(R.id.switch_check)
        val list = screen.findViewById<RecyclerView>(R.id.recy_app_list)
        // With global at its default of true, the switch starts off and the list is hidden.
        assertEquals(listOf(false, View.GONE), listOf(switch.isChecked, list.visibility))
        switch.performClick()
        assertEquals(listOf(false, View.VISIBLE, View.VISIBLE), listOf(prefs.global, list.visibility, screen.findViewById<View>(R.id.save).visibility))

        val labels = shown(list, R.id.tv_content)
        // notes requests only CAMERA and is not listed, and neither is the uninstalled name. The
        // labels are sorted because row order is not asserted.
        assertEquals(listOf("browser", "chat"), labels.sorted())
        fun checked() = chosen(list).map { labels[it] }
        assertEquals(listOf("chat"), checked())
        // Tapping each row once flips it, so browser turns on and chat turns off.
        labels.indices.forEach { tap(row(list, it)) }
        assertEquals(listOf("browser"), checked())
        tap(screen.findViewById(R.id.save))
        // The saved set is exactly the checked rows, and the uninstalled entry is gone.
        assertEquals(setOf("org.example.browser"), prefs.apps)
        assertTrue(screen.isFinishing)

        // A fresh screen reads global as false, so its switch starts on, and turning it off writes
        // global back to true.
        val again = open(AppListActivity::class.java, Intent(app, AppListActivity::class.java)).findViewById<SwitchCompat>(R.id.switch_check)
        assertTrue(again.isChecked)
        again.performClick()
        assertTrue(prefs.global)
    }
}
