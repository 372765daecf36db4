/*
 * Drives CityActivity and GameActivity through Robolectric against the test server. Each test
 * makes a fresh account, buys nodes where it needs them, opens MainActivity and taps through to
 * the city or game list. openCity sets the shared city field, so it must run before count, pick or
 * the cities getter are used. Assertions read the adapter rows through the ScreenTestBase helpers
 * shown, chosen and row. They therefore check what the screen actually renders after each tap,
 * including GameActivity handing its pick back to the screen that opened it.
 */
package com.ixmeria.benfu

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.module.vpnextra.CityActivity
import com.ixmeria.benfu.module.vpnextra.GameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J8 CityActivity from Home, J9 GameActivity from CityActivity and BuyFragment. */
class CityGameTest : ScreenTestBase() {
    /**
     * Set only by openCity; reading it in a test that has not called openCity throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var city: CityActivity
    /**
     * A getter rather than a stored value, so it looks up the list in whichever activity city
     * holds at that moment.
     */
    private val cities get() = city.findViewById<RecyclerView>(R.id.recy_city)

    /**
     * Home must have bound a node before the city icon is tapped, so it waits until weigh has
     * text. It then waits for all eight city rows from the server before any test reads them.
     */
    private fun openCity() {
        newUser()
        buyNodes(1) // game 1, pool 1101 3101 4401
        openMain()
        waitFor("home bound") { text(R.id.weigh).isNotEmpty() }
        tap(R.id.iv_city)
        city = open(CityActivity::class.java)
        waitFor("the cities") { cities.adapter!!.itemCount == 8 }
    }

    /**
     * Returns the rendered label, so assertions compare the full sentence including the number.
     */
    private fun count() = city.findViewById<TextView>(R.id.tv_count).text.toString()

    /**
     * Selects the tab whose text equals label exactly. If no tab matches, first throws
     * NoSuchElementException.
     */
    private fun pick(id: Int, label: String) = city.findViewById<TabLayout>(id).run { (0 until tabCount).map { getTabAt(it)!! }.first { it.text == label }.select() }

    @Test
    fun poolChosenGameChangedAndSaved() {
        openCity()
        val provinces = city.findViewById<RecyclerView>(R.id.recy_province)
        assertEquals(listOf("全部", "北京", "上海", "广东", "四川"), shown(provinces, R.id.tv_content))
        assertEquals("星际远征", city.findViewById<TextView>(R.id.choose_game).text)
        // Three rows start checked, matching the three pool entries that come with the node bought
        // in openCity.
        assertEquals(listOf(0, 2, 4), chosen(cities))
        assertEquals("已选择3个地区", count())
        tap(row(cities, 1))
        assertEquals(listOf(0, 1, 2, 4), chosen(cities))
        assertEquals("已选择4个地区", count())
        tap(row(provinces, 3)) // 广东, until the reload below shows 全部 again

        tap(city.findViewById(R.id.choose_game))
        val game = open(GameActivity::class.java)
        val games = game.findViewById<RecyclerView>(R.id.recy_game)
        waitFor("the games") { games.adapter!!.itemCount == 4 }
        // Only the first game is marked, the one buyNodes bought for.
        assertEquals(listOf(0), chosen(games))
        tap(row(games, 1)) // 王国守卫: event 2, then the cities of game 2 (no pool yet)
        // Picking a game finishes GameActivity at once. The city screen then reloads for game 2,
        // and its empty pool gives a count of 0.
        assertTrue(game.isFinishing)
        assertEquals("王国守卫", city.findViewById<TextView>(R.id.choose_game).text)
        waitFor("game 2 cities") { count() == "已选择0个地区" }
        // The ISP filter leaves four rows; switching back to 全部 restores the full list, so row
        // indices 3 and 5 below refer to the unfiltered list.
        pick(R.id.tab_isp, "电信")
        assertEquals(listOf("电信-北京", "电信-上海", "电信-广州", "电信-成都"), shown(cities, R.id.tv_content))
        pick(R.id.tab_isp, "全部")

        // Saving with nothing selected is refused with a toast, and the screen stays open so the
        // later taps still reach city.
        assertEquals("未选中城市数据", toastAfter { tap(city.findViewById(R.id.save)) })
        tap(row(cities, 3))
        tap(row(cities, 5))
        assertEquals("已选择2个地区", count())
        // A successful save finishes the activity and Home binds again, which shows game 2 as its
        // game name.
        assertEquals("城市池信息修改成功~", toastAfter { tap(city.findViewById(R.id.save)) })
        assertTrue(city.isFinishing)
        waitFor("Home binds again") { text(R.id.game_name) == "王国守卫" }
    }

    @Test
    fun ipTypeIspAndProvinceFiltersTogether() {
        openCity()
        pick(R.id.tab_ip, "家庭住宅")
        pick(R.id.tab_isp, "电信")
        tap(row(city.findViewById(R.id.recy_province), 3)) // 广东
        assertEquals(listOf("电信-广州"), shown(cities, R.id.tv_content))
        assertEquals("已选择3个地区", count())
        tap(row(city.findViewById(R.id.recy_province), 0))
        assertEquals(listOf("电信-广州", "电信-成都"), shown(cities, R.id.tv_content))
        pick(R.id.tab_isp, "全部")
        assertEquals(listOf("联通-北京", "移动-上海", "电信-广州", "电信-成都"), shown(cities, R.id.tv_content))
        pick(R.id.tab_ip, "全部")
        assertEquals(8, cities.adapter!!.itemCount)
    }

    @Test
    fun gameSearchMarkAndPickForBuy() {
        newUser()
        openMain()
        (main.findViewById<ViewGroup>(R.id.navigationBar).getChildAt(1) as ViewGroup).getChildAt(1).performClick() // 购买
        fun pickGame(search: String?, expect: List<String>, marked: List<Int>) {
            tap(main.findViewById(R.id.choose_game))
            val game = open(GameActivity::class.java)
            val games = game.findViewById<RecyclerView>(R.id.recy_game)
            waitFor("the games") { games.adapter!!.itemCount == 4 }
            assertEquals(marked, chosen(games))
            if (search != null) {
                val bar = (games.parent as ViewGroup).getChildAt(0) as ViewGroup // not the toolbar's search views
                (bar.getChildAt(0) as TextView).text = search
                tap(bar.getChildAt(1))
                waitFor("search") { games.adapter!!.itemCount == expect.size }
            }
            assertEquals(expect, shown(games, R.id.tv_content))
            tap(row(games, expect.size - 1))
            assertTrue(game.isFinishing)
            assertEquals(expect.last(), main.findViewById<TextView>(R.id.choose_game).text.toString()) // event 4
        }
        pickGame("赛", listOf("极速赛车"), emptyList())
        pickGame(null, listOf("星际远征", "王国守卫", "极速赛车", "迷宫探险"), listOf(2))
    }
}
