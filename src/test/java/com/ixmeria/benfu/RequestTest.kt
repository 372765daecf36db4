/*
 * Runs a loopback HttpServer whose single handler stores the request headers in seen and answers
 * with the status and body held in answer. send() points PGYER_HOST at that server and makes one
 * updateChecker call through RequestBusiness and ProgressSubscriber. It then collects "next",
 * "complete" or the latest toast text until an entry other than "next" arrives. The tests check
 * the session headers, that code 1 counts as success, that other codes show the server's msg, that
 * 303 and 409 clear the token and open LoginActivity, and the texts for HTTP, parse and connection
 * failures. The @After stops the server and restores PGYER_HOST, a shared static that send()
 * overwrites.
 */
package com.ixmeria.benfu

import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ResPgyerInfo
import com.ixmeria.benfu.module.main.LoginActivity
import com.ixmeria.benfu.module.vpnextra.GameActivity
import com.ixmeria.benfu.request.base.NetworkConstant
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.exception.ExceptionHandle
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.SocketTimeoutException

/** J15: session and device headers, code 1 success, server messages, the 303/409 logout and the error strings. */
class RequestTest : JobTestBase() {
    /**
     * Port 0 lets the system pick a free port, and send() reads the chosen port back from
     * http.address.
     */
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val pgyer = NetworkConstant.PGYER_HOST
    /**
     * Both fields are volatile because the server's handler runs on its own thread, while the test
     * thread sets answer and reads seen.
     */
    @Volatile private var answer = 200 to ""
    @Volatile private var seen: Headers? = null

    init {
        http.createContext("/") { ex ->
            seen = ex.requestHeaders
            val out = answer.second.toByteArray()
            ex.sendResponseHeaders(answer.first, out.size.toLong())
            ex.responseBody.write(out)
            ex.close()
        }
        http.start()
    }

    @After
    fun stopServer() {
        // runCatching is used because headersCodesAndErrorStrings has already stopped the server
        // itself.
        runCatching { http.stop(0) }
        NetworkConstant.PGYER_HOST = pgyer
    }

    /** One request through the app's request layer to this test's server; what the listener saw (the toast on error). */
    private fun send(status: Int, body: String): List<String> {
        NetworkConstant.PGYER_HOST = "http://localhost:${http.address.port}/"
        answer = status to body
        // The reset makes the toast read in onError the one raised by this request.
        ShadowToast.reset()
        val seenBy = mutableListOf<String>()
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().accountAPI.updateChecker("k", "a", "v"),
            ProgressSubscriber(object : SubscriberOnNextListener<ResPgyerInfo>() {
                override fun onNext(t: ResPgyerInfo) { seenBy += "next" }
                // onError records the toast rather than msg, so the assertions check the text the
                // user is shown.
                override fun onError(errorCode: Int, msg: String) { seenBy += ShadowToast.getTextOfLatestToast().toString() }
                override fun onComplete() { seenBy += "complete" }
            }, app, true))
        // "next" is followed by "complete", so the wait ends on "complete" or on an error text.
        waitFor("an answer") { seenBy.isNotEmpty() && seenBy.last() != "next" }
        return seenBy
    }

    @Test
    fun staleSessionOnAScreenLogsOut() {
        // The stored token is "stale", which the test server does not accept as a session.
        UserSettingInfo.getInstance().saveUserBySelective("demo", "demo123", "stale", "{}")
        assertEquals("请先登录", toastAfter { start(GameActivity::class.java) })
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(UserSettingInfo.getInstance().token)
        assertNull(UserSettingInfo.getInstance().password)
    }

    @Test
    fun headersCodesAndErrorStrings() {
        login()
        val token = UserSettingInfo.getInstance().token
        assertEquals(listOf("next", "complete"), send(200, """{"code":1,"data":{"buildHaveNewVersion":true}}"""))
        // seen holds the headers of the last request, and each header maps to a list of values.
        assertEquals(listOf(listOf(token), listOf("device-RequestTest"), listOf("1")),
            listOf("ba-user-token", "Device-Id", "Client-Platform").map { seen!![it] })
        // success without data only completes
        assertEquals(listOf("complete"), send(200, """{"code":1,"msg":"ok"}"""))

        // Code 0 shows the server's msg but keeps the session and opens no screen, as the next two
        // asserts show.
        assertEquals(listOf("余额不足"), send(200, """{"code":0,"msg":"余额不足"}"""))
        assertEquals(token, UserSettingInfo.getInstance().token)
        assertEquals(null, nextStarted())
        for (code in listOf(303, 409)) {
            // The test logs in again because the previous pass cleared the token.
            login()
            assertEquals(listOf("out $code"), send(200, """{"code":$code,"msg":"out $code"}"""))
            assertNull(UserSettingInfo.getInstance().token)
            assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        }

        assertEquals(listOf("网络请求错误"), send(500, "x"))
        assertEquals(listOf("请先登录"), send(401, "x"))
        assertEquals(listOf("解析错误"), send(200, """{"code":"one"}"""))
        // With the server stopped, the next send cannot connect.
        http.stop(0)
        assertEquals(listOf("网络连接不可用"), send(200, ""))
        // These two failures are passed straight to ExceptionHandle, without a request.
        assertEquals("网络错误", ExceptionHandle.handleException(SocketTimeoutException()).message)
        assertEquals("服务器地址错误", ExceptionHandle.handleException(IllegalArgumentException("unexpected host: x")).message)
    }
}
