package com.ixmeria.benfu

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.util.NoFastClickUtils
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.util.UUID

/** Shared host part of the job tests: the stand-in server, the device id, and waiting on the main looper. */
@RunWith(RobolectricTestRunner::class)
abstract class JobTestBase {
    val server: StubServer = StubServer.start()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun hostSetUp() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-" + javaClass.simpleName)
        NoFastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** Runs the main looper until [done] holds (network answers arrive on other threads). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.nanoTime() + 15_000_000_000L
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.nanoTime() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor("a toast") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }

    fun nextStarted(): Intent? = shadowOf(app).nextStartedActivity

    private val screens = ArrayList<ActivityController<*>>()

    /** Screens stay registered on EventBus until destroyed, so each test closes what it opened. */
    @After
    fun closeScreens() = screens.forEach { it.pause().stop().destroy() }

    fun <T : Activity> start(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent ?: Intent(app, cls)).setup().also { screens += it }.get()

    val api get() = RequestBusiness.getInstance().accountAPI

    /** Taps as a user would, past the app's double-tap guard. */
    fun tap(v: View) {
        NoFastClickUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        v.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Logs in through the app's own request layer and saves the session, as LoginActivity does. */
    fun login(user: String = "demo", pwd: String = "demo123") {
        val id = UUID.randomUUID().toString()
        api.captcha(id).blockingFirst()
        val info = api.login(mapOf("username" to user, "password" to pwd, "captchaId" to id,
            "captchaInfo" to server.lastCaptcha)).blockingFirst().data
        UserSettingInfo.getInstance().saveUserBySelective(user, pwd, info.userInfo.token,
            com.alibaba.fastjson.JSONObject.toJSONString(info.userInfo))
    }

    /** Registers and logs in a new account (it starts at 0 coins, so server state stays its own), then credits [coins]. */
    fun newUser(coins: Int = 0): String {
        val name = "w" + UUID.randomUUID().toString().take(8)
        val mobile = "139" + (10000000..99999999).random()
        val id = UUID.randomUUID().toString()
        api.captcha(id).blockingFirst()
        api.captchaSIM(mapOf("captchaId" to id, "captchaInfo" to server.lastCaptcha, "mobile" to mobile)).blockingFirst()
        api.register(mapOf("username" to name, "password" to "pw1234", "mobile" to mobile,
            "captcha" to server.smsCodes[mobile]!!)).blockingFirst()
        login(name, "pw1234")
        if (coins > 0) credit(coins)
        return name
    }

    /** Recharges [coins]; only test code marks an order paid. */
    fun credit(coins: Int) {
        val no = api.recharge(coins, 1).blockingFirst().data.out_trade_no
        server.orders[no] = 1
        api.rechargeResult(no).blockingFirst()
    }

    fun texts(v: View): List<String> = when (v) {
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        is TextView -> listOf(v.text.toString())
        else -> emptyList()
    }
}
