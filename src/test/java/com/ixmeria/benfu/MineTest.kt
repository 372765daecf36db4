/*
 * Tests the 个人中心 tab of MainActivity for a logged-in user with coins and for a logged-out one. The
 * helpers read views from main, which each test sets by starting MainActivity, and tab taps the
 * i-th child of the bottom bar. Values are checked as the rendered text of SettingItemView rows.
 * started gives the class name of the next queued activity, or null when nothing started.
 */
package com.ixmeria.benfu

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.module.main.LoginActivity
import com.ixmeria.benfu.module.main.MainActivity
import com.ixmeria.benfu.module.vpnextra.AppListActivity
import com.ixmeria.benfu.module.vpnextra.RechargeActivity
import com.ixmeria.benfu.widget.SettingItemView
import hev.htproxy.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** J11: the 个人中心 tab of MainActivity. */
class MineTest : JobTestBase() {
    private lateinit var main: MainActivity
    private fun <T : View> v(id: Int): T = main.requireViewById(id)
    private fun value(id: Int) = v<SettingItemView>(id).valueText
    private fun tab(i: Int) = tap((v<ViewGroup>(R.id.navigationBar).getChildAt(1) as ViewGroup).getChildAt(i))
    /**
     * Each call consumes the queued intent, so two calls in a row do not see the same start.
     */
    private fun started() = nextStarted()?.component?.className

    @Test
    fun showsAccountCoinsAndContactsAndOpensItsScreens() {
        val name = newUser(coins = 3)
        Preferences(app).global = false
        main = start(MainActivity::class.java)
        tab(1) // the 购买 tab caches the balance
        waitFor("cached balance") { UserSettingInfo.getInstance().promotionByobj != null }
        tab(2)
        // Contacts arrive from the server asynchronously; the QQ value is the signal that they
        // have been bound.
        waitFor("contacts") { value(R.id.setv_qq) == "800012345" }
        assertEquals("stub_service", value(R.id.setv_wx))
        assertEquals(name, v<TextView>(R.id.tv_name).text.toString())
        assertEquals(UserSettingInfo.getInstance().userinfoByObj.mobile, v<TextView>(R.id.tv_phone).text.toString())
        assertEquals(View.GONE, v<View>(R.id.tv_hint).visibility)
        assertEquals("v1.0.100-release", value(R.id.setv_version))
        // The three coins credited by newUser are shown with two decimals.
        assertEquals("3.00金币", value(R.id.setv_money))
        assertEquals("开", value(R.id.setv_app))

        tap(v(R.id.setv_money))
        assertEquals(RechargeActivity::class.java.name, started())
        // Waits for status 0 first because the app list only opens while Home is not connected, as
        // the refusal below shows.
        waitFor("home disconnected (no node)") { main.getVPNConnectStatus() == 0 }
        tap(v(R.id.setv_app))
        assertEquals(AppListActivity::class.java.name, started())
        // TProxyService's broadcast moves Home to connecting: the app list stays shut
        app.sendBroadcast(Intent("com.ixmeria.benfu.SERVICE_STATUS").putExtra("type", "START_SERVICE"))
        // Status 1 is connecting. Now the same tap is refused with a toast and no activity is
        // queued.
        waitFor("connecting") { main.getVPNConnectStatus() == 1 }
        assertEquals("请先断开VPN连接", toastAfter { tap(v(R.id.setv_app)) })
        assertEquals(null, started())

        tap(v(R.id.logout))
        waitFor("login screen") { started() == LoginActivity::class.java.name }
        // Logout clears the saved identity as well as opening the login screen.
        assertFalse(UserSettingInfo.getInstance().isUserIdentity)
    }

    @Test
    fun showsTheLoginHintWhenLoggedOut() {
        // No newUser here: without a session the tab shows the hint and hides the account header
        // and logout.
        main = start(MainActivity::class.java)
        tab(2)
        assertEquals(View.VISIBLE, v<View>(R.id.tv_hint).visibility)
        assertEquals(View.GONE, v<View>(R.id.line_head).visibility)
        assertEquals(View.GONE, v<View>(R.id.logout).visibility)
        assertEquals("关", value(R.id.setv_app))
    }
}
