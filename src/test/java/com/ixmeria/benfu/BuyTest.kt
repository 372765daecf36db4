/*
 * Robolectric tests of BuyFragment, reached from MainActivity's navigation bar. openBuyTab keeps
 * the fragment's root view in page for the v and text lookups and waits until two product tabs
 * appear. One test walks a full purchase and checks the balance afterwards; the other checks price
 * arithmetic and quantity limits.
 */
package com.ixmeria.benfu

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixmeria.benfu.model.dto.event.EventBusInfo
import com.ixmeria.benfu.module.main.MainActivity
import com.ixmeria.benfu.module.main.fragment.BuyFragment
import com.ixmeria.benfu.module.vpnextra.GameActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** J10: the 购买 tab of MainActivity: products, periods, price, balance and buying. */
class BuyTest : JobTestBase() {
    private lateinit var page: View
    private fun <T : View> v(id: Int): T = page.requireViewById(id)
    private fun text(id: Int) = v<TextView>(id).text.toString()

    private fun openBuyTab(): MainActivity {
        val main = start(MainActivity::class.java)
        // Taps child 1 inside the navigation bar's second child group.
        tap((main.requireViewById<ViewGroup>(R.id.navigationBar).getChildAt(1) as ViewGroup).getChildAt(1))
        page = main.supportFragmentManager.fragments.filterIsInstance<BuyFragment>().single().requireView()
        waitFor("products") { v<TabLayout>(R.id.tab_product).tabCount == 2 }
        return main
    }

    @Test
    fun buysTheChosenGameAfterConfirmingAndTheBalanceDrops() {
        newUser(coins = 10)
        openBuyTab()
        val products = v<TabLayout>(R.id.tab_product)
        assertEquals(listOf("动态IP", "静态IP"), (0..1).map { products.getTabAt(it)!!.text.toString() })
        waitFor("balance on resume") { text(R.id.tv_money) == "余额: 10.00金币" }
        // With a 10-coin balance the default selection costs 1.0 coin, and buying with no game
        // chosen only shows a toast.
        assertEquals("需支付: 1.0金币", text(R.id.tv_price))
        assertEquals("请先选择购买项目~", toastAfter { tap(v(R.id.buy)) })

        tap(v(R.id.choose_game))
        val games = start(GameActivity::class.java, nextStarted()).requireViewById<RecyclerView>(R.id.recy_game)
        waitFor("games") { games.adapter!!.itemCount == 4 }
        // Measuring and laying out the list by hand creates its view holders, so position 1 has an
        // item view to tap.
        games.measure(0, 0)
        games.layout(0, 0, 1000, 2000)
        tap(games.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("王国守卫", text(R.id.choose_game))

        tap(v(R.id.buy))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)) // 取消 buys nothing
        tap(v(R.id.buy))
        val confirm = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("购买成功~", toastAfter { tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE)) })
        // Confirming the 1.0-coin purchase drops the balance from 10.00 to 9.00.
        waitFor("balance after buying") { text(R.id.tv_money) == "余额: 9.00金币" }

        credit(5)
        // After 5 coins are credited, the refresh icon reloads the balance to 9 + 5 = 14.
        tap(v(R.id.iv_refresh))
        waitFor("balance on refresh") { text(R.id.tv_money) == "余额: 14.00金币" }
    }

    @Test
    fun priceIsThePeriodsUnitPriceTimesQuantityClampedToOne() {
        newUser()
        openBuyTab()
        val days = v<TabLayout>(R.id.tab_day_str)
        val num = v<TextView>(R.id.num)
        v<TabLayout>(R.id.tab_product).getTabAt(1)!!.select() // 静态IP
        num.text = "3"
        // With quantity 3 each period's price is its unit price times 3, so the first period gives
        // 2.0 × 3 = 6.0.
        assertEquals(listOf("6.0", "120.0", "330.0", "600.0", "1080.0").map { "需支付: ${it}金币" },
            (0..4).map { days.getTabAt(it)!!.select(); text(R.id.tv_price) })
        for (low in listOf("0", "-4")) {
            // Zero and negative quantities are rewritten to 1, so the last period's price falls
            // from 1080.0 to 360.0.
            num.text = low
            assertEquals("1", num.text.toString())
            assertEquals("需支付: 360.0金币", text(R.id.tv_price))
        }

        val game = api.gameList("").blockingFirst().data.list[0]
        // An event of type 4 carrying a game is enough to set the chosen-game label.
        EventBus.getDefault().post(EventBusInfo.createBus(4, game))
        assertEquals(game.game_name, text(R.id.choose_game))
        num.text = ""
        // With the quantity emptied, buying only shows the minimum-quantity toast, and the
        // unchanged count of shown dialogs proves that no confirmation opened.
        val shown = ShadowDialog.getShownDialogs().size
        assertEquals("购买数量最小值为1", toastAfter { tap(v(R.id.buy)) })
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
