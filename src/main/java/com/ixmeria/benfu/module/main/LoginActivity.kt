/*
 * Runs the login screen. On creation it fetches a captcha image under a fresh random UUID, fills
 * in the saved username, and routes five clickable views to one click handler. The UUID held in
 * currentUUID links the captcha image to the login request, so a login sends the id of the image
 * on screen. Login checks the three text fields in order and posts them with that id. On success
 * it stores the credentials and token through UserSettingInfo, then moves to MainActivity.
 */
package com.ixmeria.benfu.module.main

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.view.View
import com.alibaba.fastjson.JSONObject
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityLoginBinding
import com.ixmeria.benfu.model.dto.UserSettingInfo
import com.ixmeria.benfu.model.response.ResLoginInfo
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.util.Utils
import com.ixmeria.benfu.util.statusbar.StatusBarUtil
import java.util.UUID

/**登录页面**/
class LoginActivity : BaseSupportActivity<ActivityLoginBinding>(), View.OnClickListener {

    companion object {
        /**
         * Opens the screen from any Context with no extras, so the form starts from
         * UserSettingInfo and a newly fetched captcha.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Replaced on every captcha fetch; loginWithApi sends it as captchaId, so it must stay in step
     * with the image shown in ivCaptch.
     */
    private var currentUUID: String = ""//生成的唯一标识
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        StatusBarUtil.setStatusBarColor(this, UiUtils.getColor(R.color.status_bar_color))
        // The captcha is requested before any input, so the image can arrive while the user fills
        // in the other fields.
        getCaptchaInfo()

        //自动填充登录用户名
        val username = UserSettingInfo.getInstance().getUsername()
        if (!TextUtils.isEmpty(username)) {
            viewDataBinding.cetAccount.setText(username)
        }

        viewDataBinding.tvLogin.setOnClickListener(this)
        viewDataBinding.ivClose.setOnClickListener(this)
        viewDataBinding.ivCaptch.setOnClickListener(this)
        viewDataBinding.tvRegister.setOnClickListener(this)
        viewDataBinding.tvForgetPwd.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }

    private fun getCaptchaInfo() {
        // A new id for each request, so each refresh asks the server for a challenge under a
        // different key than the previous one.
        currentUUID = UUID.randomUUID().toString()
        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().accountAPI.captcha(currentUUID),
            ProgressSubscriber(object : SubscriberOnNextListener<String>() {
                override fun onNext(base64String: String) {
                    // The response is split on commas and the second piece is Base64-decoded; for
                    // a value of the form prefix,payload only the payload bytes reach
                    // BitmapFactory.
                    val bytes = Base64.decode(base64String.split(",").toTypedArray()[1], Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    viewDataBinding.ivCaptch.setImageBitmap(bitmap)
                }
            }, context, true))
    }

    override fun onClick(v: View) {
        // Taps that NoFastClickUtils.isFastClick reports as too quick are dropped before any
        // action runs.
        if (NoFastClickUtils.isFastClick()) return
        when (v.id) {
            R.id.iv_close -> close()
            R.id.tvLogin -> loginWithApi()
            R.id.iv_captch -> getCaptchaInfo()
            R.id.tv_register -> RegisterActivity.start(context)
            R.id.tv_forget_pwd -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://account.example/main/forgotPassword")))
        }
    }

    private fun loginWithApi() {
        val username: String = viewDataBinding.cetAccount.text.toString()
        val pwd: String = viewDataBinding.cetPwd.text.toString()
        val captch: String = viewDataBinding.cetCaptch.text.toString()

        // Fields are checked in the order username, password, captcha; the first empty one shows
        // its own toast and returns, so no request is sent.
        if (TextUtils.isEmpty(username)) {
            UiUtils.showToast("请填写用户名")
            return
        }
        if (TextUtils.isEmpty(pwd)) {
            UiUtils.showToast("请填写密码")
            return
        }
        if (TextUtils.isEmpty(captch)) {
            UiUtils.showToast("请填写验证码")
            return
        }
        //组装数据
        val parameter = LinkedHashMap<String, String>()
        parameter["username"] = username
        parameter["password"] = pwd
        // Sends the id of the captcha fetched last, which pairs the typed answer with the image
        // currently displayed.
        parameter["captchaId"] = currentUUID
        parameter["captchaInfo"] = captch

        RequestBusiness.getInstance().toSubscribe(RequestBusiness.getInstance().accountAPI.login(parameter),
            ProgressSubscriber(object : SubscriberOnNextListener<ResLoginInfo>() {
                override fun onNext(loginInfo: ResLoginInfo) {
                    //保存登录用户信息
                    UserSettingInfo.getInstance().saveUserBySelective(username, pwd, loginInfo.userInfo.token, JSONObject.toJSONString(loginInfo.userInfo))
                    UiUtils.showToast("登录成功~")
                    Utils.skipSingleTaskActivity(this@LoginActivity, MainActivity::class.java)
                }
            }, context))
    }
}
