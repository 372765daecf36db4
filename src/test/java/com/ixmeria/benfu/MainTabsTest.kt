/*
 * Checks MainActivity's bottom bar and the EventBus messages that update Home and Buy. The loop
 * selects each tab in turn and checks three things: only that tab shows its selected icon, only
 * the matching fragment is visible, and the status bar takes the expected colour. Afterwards the
 * test posts events of types 3, 1 and 4 and waits until Home or Buy shows the new data.
 */
package com.ixmeria.benfu

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.model.response.ResGameInfo
import com.ixmeria.benfu.module.main.fragment.BuyFragment
import com.ixmeria.benfu.module.main.fragment.HomeFragment
import com.ixmeria.benfu.module.main.fragment.MineFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** J4: MainActivity's bottom bar and the EventBus events it hands to Home and Buy. */
class MainTabsTest : MainScreenBase() {
    @Test
    fun tabsSwitchFragmentsAndEventsReachHomeAndBuy() {
        newUser()
        openMain()
        val tabs = main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(1) as ViewGroup
        assertEquals(listOf("首页", "购买", "个人中心"), texts(tabs))
        val sel = listOf(R.mipmap.ic_home_sel, R.mipmap.ic_mall_sel, R.mipmap.ic_center_sel)
        val def = listOf(R.mipmap.ic_home_def, R.mipmap.ic_mall_def, R.mipmap.ic_center_def)
        val blue = main.getColor(R.color.status_bar_color)
        for ((tab, page, colour) in listOf(Triple(0, HomeFragment::class.java, blue), Triple(1, BuyFragment::class.java, Color.WHITE),
                Triple(2, MineFragment::class.java, blue))) {
            // Tab 0 is already selected when MainActivity opens, so it is not clicked.
            if (tab > 0) tabs.getChildAt(tab).performClick()
            assertEquals(List(3) { if (it == tab) sel[it] else def[it] },
                List(3) { shadowOf(((tabs.getChildAt(it) as ViewGroup).getChildAt(0) as ImageView).drawable).createdFromResId })
            assertEquals(listOf(page), main.supportFragmentManager.fragments.filter { it.isVisible }.map { it.javaClass })
            assertEquals(colour, main.window.statusBarColor)
        }

        // Home must first settle on its no-node state; otherwise the later weigh checks could race
        // the initial bind.
        waitFor("no node") { text(R.id.error_message) == "未获取到可用节点" }
        val (a, b) = buyNodes(2)
        EventBus.getDefault().post(EventBusInfo.createBus(3, null)) // Home binds again
        waitFor("node a") { text(R.id.weigh) == a.weigh.toString() }
        // Binds b on the server directly, then hands the result to Home in a type 1 event rather
        // than through a tap.
        val bound = api.deviceBind(mapOf("id" to "${b.third_party_id}")).blockingFirst().data
        EventBus.getDefault().post(EventBusInfo.createBus(1, bound))
        waitFor("node b") { text(R.id.weigh) == b.weigh.toString() }
        // A type 4 event carries a game, and Buy's choose_game shows its name.
        EventBus.getDefault().post(EventBusInfo.createBus(4, ResGameInfo("王国守卫", 2, 102)))
        waitFor("the game on Buy") { text(R.id.choose_game) == "王国守卫" }
    }
}
