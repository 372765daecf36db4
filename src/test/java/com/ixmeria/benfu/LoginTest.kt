/*
 * Walks LoginActivity's checks in order, each submit tapping login and returning the toast text.
 * Fields are filled one at a time so each empty-field refusal is seen before the next. Captcha and
 * credential errors from the server come next, and finally a successful login that saves the user
 * and opens MainActivity.
 */
package com.ixmeria.benfu

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.TextView
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.module.main.LoginActivity
import com.ixmeria.benfu.module.main.MainActivity
import com.ixmeria.benfu.module.main.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** J2: captcha, the three empty-field refusals, server errors, a new captcha on tap, login, register and forgot links. */
class LoginTest : JobTestBase() {
    @Test
    fun logsInAfterRefusalsAndServerErrors() {
        val a = start(LoginActivity::class.java)
        val image = a.findViewById<ImageView>(R.id.iv_captch)
        // Null until the captcha request returns and the image is set.
        fun bitmap() = (image.drawable as? BitmapDrawable)?.bitmap
        waitFor("captcha image") { bitmap() != null }
        fun type(id: Int, s: String) = a.findViewById<TextView>(id).setText(s)
        fun submit() = toastAfter { tap(a.findViewById(R.id.tvLogin)) }
        fun newCaptcha() {
            val old = bitmap()
            tap(image)
            // Compares by identity: a new bitmap object means the captcha reloaded, and
            // server.lastCaptcha then holds the answer for it.
            waitFor("new captcha") { bitmap() !== old }
        }

        assertEquals("请填写用户名", submit())
        type(R.id.cetAccount, "demo")
        assertEquals("请填写密码", submit())
        type(R.id.cetPwd, "wrong")
        assertEquals("请填写验证码", submit())
        type(R.id.cetCaptch, "0000")
        assertEquals("验证码错误", submit())
        // A fresh captcha is fetched before each later attempt so lastCaptcha matches what the
        // image shows.
        newCaptcha()
        type(R.id.cetCaptch, server.lastCaptcha)
        assertEquals("用户名或密码错误", submit())
        // A refused login saves no token.
        assertEquals(null, UserSettingInfo.getInstance().token)
        newCaptcha()
        type(R.id.cetPwd, "demo123")
        // The lowercased answer still passes, so the captcha check ignores case.
        type(R.id.cetCaptch, server.lastCaptcha.lowercase())
        assertEquals("登录成功~", submit())
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
        val saved = UserSettingInfo.getInstance()
        assertEquals("demo" to "demo123", saved.username to saved.password)
        assertEquals(saved.token, saved.userinfoByObj.token)

        tap(a.findViewById(R.id.tv_register))
        assertEquals(RegisterActivity::class.java.name, nextStarted()!!.component!!.className)
        tap(a.findViewById(R.id.tv_forget_pwd))
        assertEquals(Intent.ACTION_VIEW, nextStarted()!!.action)
    }
}
