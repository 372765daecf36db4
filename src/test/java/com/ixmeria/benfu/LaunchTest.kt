/*
 * Checks launch: the base URL the app loaded, and that SplashActivity waits its delay before
 * routing. It goes to LoginActivity with no saved session, or to MainActivity once login has saved
 * one.
 */
package com.ixmeria.benfu

import com.ixmeria.benfu.module.main.LoginActivity
import com.ixmeria.benfu.module.main.MainActivity
import com.ixmeria.benfu.module.main.SplashActivity
import com.ixmeria.benfu.request.base.NetworkConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J1: the application reads HOST_BASE from res/raw/online; the splash opens login or main after 1.5 s. */
class LaunchTest : JobTestBase() {
    @Test
    fun splashOpensLoginWithoutUserAndMainWithOne() {
        assertEquals("http://localhost:18080/adminapi/", NetworkConstant.HOST_BASE)
        val splash = start(SplashActivity::class.java)
        // Idling 1400 ms and then 200 more brackets the 1.5 s delay: nothing starts before it, and
        // LoginActivity starts just after.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS)
        assertEquals(null, nextStarted())
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS)
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertTrue(splash.isFinishing)

        login()
        start(SplashActivity::class.java)
        // A single 1600 ms step passes the delay; with the session saved by login, MainActivity
        // opens instead.
        ShadowLooper.idleMainLooper(1600, TimeUnit.MILLISECONDS)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
