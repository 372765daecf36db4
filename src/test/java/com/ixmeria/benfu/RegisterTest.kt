/*
 * Drives RegisterActivity in one test. Each tap on getCode opens a captcha dialog; the test waits
 * for its image, then types the captcha the test server issued last and confirms. An empty captcha
 * keeps the dialog open, and a 10-digit mobile closes it with an error. With an 11-digit mobile
 * the SMS code is sent and the button counts down to its retry text. Register is then tapped with
 * one field still empty at a time, the form is completed, and the new account logs in.
 */
package com.ixmeria.benfu

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.module.main.RegisterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** J3: the captcha dialog, the SMS code with its 60 s countdown, the form-order checks, register, then log in. */
class RegisterTest : JobTestBase() {
    @Test
    fun registersWithSmsCodeAndTheNewAccountLogsIn() {
        val a = start(RegisterActivity::class.java)
        fun field(id: Int) = a.findViewById<TextView>(id)
        val getCode = field(R.id.getCode)
        // The nanoTime stamp makes the user and mobile differ on each run. The mobile is "139"
        // plus the stamp's last 8 digits, so a stamp ending 12345678 gives 13912345678, which has
        // 11 digits.
        val stamp = System.nanoTime().toString()
        val user = "u$stamp"
        val mobile = "139" + stamp.takeLast(8)

        fun openDialog(): Dialog {
            tap(getCode)
            val d = ShadowDialog.getLatestDialog()
            waitFor("dialog captcha") { d.findViewById<ImageView>(R.id.iv_captch).drawable != null }
            return d
        }
        fun confirm(d: Dialog, captcha: String) {
            d.findViewById<TextView>(R.id.cetCaptch).text = captcha
            d.findViewById<TextView>(R.id.confirm).performClick()
        }

        var d = openDialog()
        assertEquals("请输入验证码", toastAfter { confirm(d, "") })
        assertTrue(d.isShowing)
        field(R.id.cetMobile).text = "1390000000"
        assertEquals("手机号需填充11位数字", toastAfter { confirm(d, server.lastCaptcha) })
        assertFalse(d.isShowing)

        field(R.id.cetMobile).text = mobile
        d = openDialog()
        confirm(d, server.lastCaptcha)
        // The button turns disabled once the countdown starts.
        waitFor("countdown") { !getCode.isEnabled }
        val left = getCode.text.toString().removeSuffix("s").toInt()
        // The check accepts 58 to 60 because a tick may already have passed when the text is read.
        assertTrue(left in 58..60)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // For example, 60 becomes 50s after ten seconds.
        assertEquals("${left - 10}s", getCode.text.toString())
        // Sixty more seconds runs past the end of the countdown.
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS)
        assertEquals("重新获取", getCode.text.toString())
        assertTrue(getCode.isEnabled)

        // The mobile is cleared so that its check is reached in turn in the loop below.
        field(R.id.cetMobile).text = ""
        // For each pair, register is tapped while that field is the first one still empty, its
        // message is expected, and then the field is filled. The list order therefore has to match
        // the order in which the activity checks the fields.
        listOf(R.id.cetUser to "请输入用户名", R.id.cetConfirmPwd to "请输入密码", R.id.cetMobile to "请输入手机号",
            R.id.cetVerifycode to "请输入验证码", R.id.cetQQ to "请输入qq号", R.id.cetTuijian to "请输入推荐人姓名")
            .zip(listOf(user, "pw$stamp", mobile, server.smsCodes[mobile]!!, "10001", "demo"))
            .forEach { (check, value) ->
                assertEquals(check.second, toastAfter { tap(field(R.id.tvRegister)) })
                field(check.first).text = value
            }
        assertEquals("注册成功~", toastAfter { tap(field(R.id.tvRegister)) })
        // A successful registration finishes the activity.
        assertTrue(a.isFinishing)

        login(user, "pw$stamp")
        assertEquals(user, UserSettingInfo.getInstance().userinfoByObj.username)
    }
}
