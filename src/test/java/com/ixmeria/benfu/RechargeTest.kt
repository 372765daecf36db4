/*
 * Drives RechargeActivity through the shared test base, and each test calls open() first because
 * act is lateinit. open() creates a new user, starts the screen and waits for the balance and rate
 * texts, at 0.1 per coin. The first test prices a coin count set with the add and subtract
 * buttons, then taps pay. It checks the QR dialog's image and its countdown, and marks the new
 * order paid on the test server. It then waits for the dialog to close and the balance to reach
 * 3.00. The second test checks that the count stays at 1 or above, and that pay with "0" or an
 * empty count creates no order and leaves no dialog showing.
 */
package com.ixmeria.benfu

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.ixmeria.benfu.module.vpnextra.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J12: RechargeActivity's coin count, money, and the QR dialog that polls until the order is paid. */
class RechargeTest : JobTestBase() {
    private lateinit var act: RechargeActivity
    private fun text(id: Int) = act.requireViewById<TextView>(id).text.toString()

    private fun open() {
        newUser()
        act = start(RechargeActivity::class.java)
        // waitFor retries the block until it holds, so the texts can arrive after the screen
        // starts.
        waitFor("balance and rate") { text(R.id.tv_money_yue) == "余额: 0.00金币" }
        assertEquals("我的折扣0.1元/个金币", text(R.id.tv_rate_hint))
    }

    @Test
    fun payShowsQrDialogAndCreditsCoinsOncePaid() {
        open()
        // The screen starts at one coin, so the price is 1 × 0.1.
        assertEquals("0.1元", text(R.id.tv_money))
        tap(act.requireViewById(R.id.tv_add))
        tap(act.requireViewById(R.id.tv_add))
        // Two taps from 1 give 3 coins, priced at 3 × 0.1 = 0.3.
        assertEquals("3", text(R.id.input_money))
        assertEquals("0.3元", text(R.id.tv_money))
        tap(act.requireViewById(R.id.tv_sub))
        assertEquals("0.2元", text(R.id.tv_money))
        // This sets the count back to 3, which the final balance of 3.00 confirms was credited.
        tap(act.requireViewById(R.id.tv_add))

        // The keys are recorded before the tap, so the one new key afterwards is this order's
        // number.
        val before = server.orders.keys.toSet()
        tap(act.requireViewById(R.id.pay_money))
        // The dialog must be showing and must hold R.id.image, so a different latest dialog does
        // not pass the wait.
        waitFor("QR dialog") { ShadowDialog.getLatestDialog()?.run { isShowing && findViewById<View>(R.id.image) != null } == true }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertNotNull(dialog.requireViewById<ImageView>(R.id.image).drawable)
        val countdown = dialog.requireViewById<TextView>(R.id.tvCountdown)
        assertEquals("120", countdown.text.toString())
        // One second of main-looper time moves the countdown from 120 to 119, so it ticks on the
        // main looper.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("119", countdown.text.toString())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertEquals(true, dialog.isShowing) // unpaid: polling goes on

        // single() fails unless the pay tap created exactly one order.
        val no = (server.orders.keys - before).single()
        assertEquals("支付成功~", toastAfter {
            // Setting this order's entry to 1 makes the dialog's next poll see it as paid. Each
            // check idles 500 ms so that polling can run.
            server.orders[no] = 1
            waitFor("payment seen") { ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS); !dialog.isShowing }
        })
        waitFor("new balance") { text(R.id.tv_money_yue) == "余额: 3.00金币" }
    }

    @Test
    fun coinCountStaysAtLeastOneAndPayRefusesZero() {
        open()
        val input = act.requireViewById<TextView>(R.id.input_money)
        tap(act.requireViewById(R.id.tv_sub))
        assertEquals("1", input.text.toString())
        // An emptied field also returns to 1 on subtract.
        input.text = ""
        tap(act.requireViewById(R.id.tv_sub))
        assertEquals("1", input.text.toString())
        input.text = "7"
        // The price follows the typed count without a tap: 7 × 0.1 = 0.7.
        assertEquals("0.7元", text(R.id.tv_money))

        val orders = server.orders.size
        for (bad in listOf("0", "")) {
            input.text = bad
            // An invalid count leaves the last valid price, 0.7, on screen.
            assertEquals("0.7元", text(R.id.tv_money))
            assertEquals("金币数量不能比0小", toastAfter { tap(act.requireViewById(R.id.pay_money)) })
        }
        // One idle second gives any request started by the taps time to reach the server before
        // the order count is compared.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(orders, server.orders.size)
        assertNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing })
    }
}
