/*
 * Holds a MainActivity-based base class and the HomeFragment tests of binding, VPN connect and
 * disconnect, and IP switching. The base keeps the opened activity in main, so openMain must run
 * before text, tap(id) or consent, and buyNodes needs a logged-in user from newUser. The test
 * plays the host's side of a VPN start by hand. consent answers the pending permission request,
 * and runService creates the service the app asked to start and runs one start command. After
 * that, the status text and the static tunnel values reflect the result.
 */
package com.ixmeria.benfu

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ixmeria.benfu.model.response.ResNodeInfo
import com.ixmeria.benfu.module.main.MainActivity
import hev.htproxy.Preferences
import hev.htproxy.TProxyService
import hev.htproxy.TunnelEngine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Fresh users (server state stays theirs) and MainActivity, closed after each test. */
abstract class MainScreenBase : JobTestBase() {
    /**
     * Reassigned by every openMain, so the helpers always read the most recently opened
     * MainActivity.
     */
    lateinit var main: MainActivity

    fun openMain(): MainActivity = start(MainActivity::class.java).also { main = it }

    /** Tops up (the test marks the order paid), buys [n] test nodes of game 1. */
    fun buyNodes(n: Int): List<ResNodeInfo> {
        // Credits 10 coins first so the account can pay for the purchase. blockingFirst waits for
        // the server's reply before nodes is read.
        credit(10)
        api.buyIp(mapOf("productId" to "1", "gameId" to "1", "dayStr" to "test", "productType" to "3", "num" to "$n")).blockingFirst()
        return nodes()
    }

    /**
     * Reads the node list straight from the server, apart from what any screen shows, so tests can
     * compare the UI against it.
     */
    fun nodes(): List<ResNodeInfo> = api.serviceList(15, 1, null).blockingFirst().data.list

    fun text(id: Int) = main.findViewById<TextView>(id).text.toString()

    fun tap(id: Int) = tap(main.findViewById<View>(id))

    /** The host's part: the VPN consent. */
    fun consent(result: Int) {
        // The app asks for VPN consent with startActivityForResult. The wait loops until that
        // request is queued, then the result is delivered back as if the system dialog had
        // answered. The idle lets the activity handle it.
        waitFor("the VPN consent") { shadowOf(main).peekNextStartedActivityForResult() != null }
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, result, null)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The host's part: runs the service the app started. */
    fun runService() {
        // Starts the intent the app last queued with start id 1. The idle afterwards lets the
        // service's status broadcasts reach Home.
        Robolectric.buildService(TProxyService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** J5 connect and disconnect, J6 switch IP (HomeFragment, tab 1 of MainActivity). */
class HomeTest : MainScreenBase() {
    @Test
    fun bindsConnectsAndDisconnects() {
        newUser()
        val node = buyNodes(1)[0]
        openMain()
        // Binding runs asynchronously after the screen opens; outip showing the node's value is
        // the sign that it has finished.
        waitFor("the bound node") { text(R.id.outip) == node.main.outip }
        assertEquals(listOf(node.weigh.toString(), node.main.cityName, node.game.game_name, node.end_time),
            listOf(R.id.weigh, R.id.cityName, R.id.game_name, R.id.end_time).map(::text))
        // Binding also writes the node's SOCKS settings to Preferences; the port arrives as a
        // string and is compared as an Int.
        val prefs = Preferences(app)
        assertEquals(listOf(node.main.s5host, node.main.s5port.toInt(), node.main.s5user, node.main.s5pass),
            listOf(prefs.socksAddress, prefs.socksPort, prefs.socksUsername, prefs.socksPassword))
        assertEquals("连接中", text(R.id.status_text))
        // While the status is connecting, a tap on connect is refused with a toast instead of
        // starting a second request.
        assertEquals("VPN正在连接中，请稍后再试", toastAfter { tap(R.id.frame_connect_vpn) })

        consent(Activity.RESULT_OK)
        runService()
        assertEquals("已连接", text(R.id.status_text))
        assertTrue(TProxyService.getStats())
        assertEquals(node.main.s5host, TunnelEngine.getSocksAddress())

        // A second tap while connected stops the VPN. The stop also goes through the service,
        // hence runService again.
        tap(R.id.frame_connect_vpn)
        runService()
        assertEquals("已断开", text(R.id.status_text))
        assertFalse(TProxyService.getStats())
    }

    @Test
    fun serverErrorNoNodeAndRefusedConsentLeaveItDisconnected() {
        openMain() // no session: the server refuses the bind
        waitFor("the server's message") { text(R.id.error_message) == "请先登录" }
        assertEquals("已断开", text(R.id.status_text))

        // A logged-in user with no nodes gets a different server message, and the status still
        // stays disconnected.
        newUser()
        openMain()
        waitFor("no node") { text(R.id.error_message) == "未获取到可用节点" }
        assertEquals("已断开", text(R.id.status_text))

        buyNodes(1)
        openMain()
        // Refused consent gives a toast, leaves the status disconnected and starts no service.
        assertEquals("VPN 权限未授权", toastAfter { consent(Activity.RESULT_CANCELED) })
        assertEquals("已断开", text(R.id.status_text))
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun switchIpReconnectsWithTheNewExit() {
        newUser()
        val tp = buyNodes(1)[0].third_party_id
        // Sets the user's city pool for game 1 straight through the API, without CityActivity.
        fun pool(vararg cities: String) = api.updateCityPool(mapOf("ids" to listOf(tp), "gameId" to 1, "pools" to cities.toList())).blockingFirst()
        pool("1102", "4401")
        openMain()
        waitFor("the bound node") { text(R.id.outip) == nodes()[0].main.outip }
        // This toast uses an ASCII comma while the connect button's uses a full-width one, so the
        // two strings are checked separately.
        assertEquals("VPN正在连接中,请稍后再试", toastAfter { tap(R.id.switch_node) })
        consent(Activity.RESULT_OK)
        runService()

        val shown = { listOf(R.id.weigh, R.id.cityName, R.id.outip).map(::text) }
        val before = shown()
        tap(R.id.switch_node)
        // Switching asks the server for a new exit. The test waits until any of the three fields
        // changes, then checks that every one differs and matches the server's node.
        waitFor("the new exit") { shown() != before }
        val now = nodes()[0]
        assertEquals(listOf(now.weigh.toString(), now.main.cityName, now.main.outip), shown())
        assertTrue(before.zip(shown()).none { it.first == it.second })
        // After a switch, a new consent and service start are needed before the status returns to
        // connected.
        consent(Activity.RESULT_OK)
        runService()
        assertEquals("已连接", text(R.id.status_text))
        assertEquals(now.main.s5host to now.main.s5port.toInt(), TunnelEngine.getSocksAddress() to TunnelEngine.getSocksPort())

        // A pool with no available exit makes the switch fail with the server's message and leaves
        // the VPN disconnected.
        pool("5102") // no exit there
        tap(R.id.switch_node)
        waitFor("the server's msg") { text(R.id.error_message) == "城市池暂无可用IP，请更换城市" }
        assertEquals("已断开", text(R.id.status_text))
    }
}
