/*
 * Registration screen. The get-code button opens the image-captcha dialog, and the answer and uuid
 * it confirms are sent with the mobile number to request an SMS code. The register button checks
 * six form fields and posts them to the register API. Both requests go through
 * RequestBusiness.toSubscribe with a ProgressSubscriber bound to this context. The mTimeCount
 * field is shared: onCreate builds it around the getCode view, a completed SMS request starts it,
 * and onDestroy finishes it and clears it. A successful registration shows a toast and closes the
 * screen.
 */
package com.ixmeria.benfu.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ixmeria.benfu.R
import com.ixmeria.benfu.base.BaseSupportActivity
import com.ixmeria.benfu.databinding.ActivityRegisterBinding
import com.ixmeria.benfu.model.response.ResLoginInfo
import com.ixmeria.benfu.module.main.component.showCustomDialog
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.LogUtils
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.TimeCount
import com.ixmeria.benfu.util.UiUtils
import java.util.LinkedHashMap

class RegisterActivity : BaseSupportActivity<ActivityRegisterBinding>(), View.OnClickListener {


    override fun getLayoutId(): Int {
        return R.layout.activity_register
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("注册")
        viewDataBinding.tvRegister.setOnClickListener(this)
        viewDataBinding.getCode.setOnClickListener(this)

        // Built with 60000 ms total and a 1000 ms step, which is at most 60 ticks, and given the
        // getCode view and SHOW_NORMAL. It is not started here, only after an SMS request
        // completes.
        mTimeCount =
            TimeCount(this.context, 60000, 1000, viewDataBinding.getCode, TimeCount.SHOW_NORMAL)
    }

    override fun onClick(v: View) {
        // A click that NoFastClickUtils reports as too fast is dropped before any dialog or
        // request is created, so a quick repeat tap does not open a second dialog or send a second
        // request.
        if (NoFastClickUtils.isFastClick()) {
            return
        }
        when (v.id) {
            R.id.tvRegister -> {
                registerWithApi()
            }
            R.id.getCode -> {
                // This runs only after the dialog's confirm check has passed, so uuid is non-empty
                // here. Note that sendSIMCaptch takes the uuid first and the typed answer second,
                // the reverse of this callback's order.
                showCustomDialog(context) { captchInfo, uuid ->
                    LogUtils.mvp_frame_e("输出的验证码:$captchInfo, uuid:$uuid")
                    sendSIMCaptch(uuid, captchInfo)
                }
            }
            else -> {
            }
        }
    }


    /**
     * Null before onCreate and again after stopTimer; the ?. calls in onComplete and stopTimer
     * cover both cases.
     */
    private var mTimeCount: TimeCount? = null

    /**
     * 验证码接口
     *
     * @param captchaId 图形验证码的uuid
     * @param captchaInfo 输入的验证码
     */
    private fun sendSIMCaptch(captchaId: String, captchaInfo: String) {
        val mobile = viewDataBinding.cetMobile.text.toString()
        // Only emptiness and length are checked. A 10-character entry is rejected with a toast and
        // no request is built, while any 11-character entry passes.
        if (TextUtils.isEmpty(mobile) || mobile.length != 11) {
            UiUtils.showToast("手机号需填充11位数字")
            return
        }

        val data = LinkedHashMap<String, String>()
        data["mobile"] = mobile
        // template_code and send_type are fixed for this flow; only mobile and the two captcha
        // values change from call to call.
        data["template_code"] = "user_register"
        data["captchaId"] = captchaId
        data["captchaInfo"] = captchaInfo
        data["send_type"] = "1"

        RequestBusiness.getInstance().apply {
            toSubscribe(
                accountAPI.captchaSIM(data),
                ProgressSubscriber(object : SubscriberOnNextListener<String?>() {
                    // The response body is ignored; the success reaction lives in onComplete.
                    override fun onNext(t: String?) {
                    }

                    override fun onComplete() {
                        super.onComplete()
                        // The countdown starts from onComplete rather than onNext, so it begins
                        // only once the request stream has finished.
                        mTimeCount?.start()
                    }
                }, context)
            )
        }
    }


    private fun registerWithApi() {
        val username = viewDataBinding.cetUser.text.toString()
        // The password is read only from the cetConfirmPwd field; no second password field is read
        // or compared.
        val password = viewDataBinding.cetConfirmPwd.text.toString()

        val mobile = viewDataBinding.cetMobile.text.toString()
        val verifyCode = viewDataBinding.cetVerifycode.text.toString()

        val qq = viewDataBinding.cetQQ.text.toString()
        val invitor = viewDataBinding.cetTuijian.text.toString()

        // Fields are checked in form order and the first empty one stops the method. For example,
        // if username and password are filled but mobile is empty, only the mobile toast shows and
        // nothing is sent. All six fields are required, including qq and the referrer.
        if (TextUtils.isEmpty(username)) {
            UiUtils.showToast("请输入用户名")
            return
        }

        if (TextUtils.isEmpty(password)) {
            UiUtils.showToast("请输入密码")
            return
        }

        if (TextUtils.isEmpty(mobile)) {
            UiUtils.showToast("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(verifyCode)) {
            UiUtils.showToast("请输入验证码")
            return
        }

        if (TextUtils.isEmpty(qq)) {
            UiUtils.showToast("请输入qq号")
            return
        }
        if (TextUtils.isEmpty(invitor)) {
            UiUtils.showToast("请输入推荐人姓名")
            return
        }
        val data = LinkedHashMap<String, String>()
        data["username"] = username
        data["password"] = password

        // The server keys differ from the field names: the verify code goes out as captcha and the
        // referrer as parent.
        data["mobile"] = mobile
        data["captcha"] = verifyCode

        data["qq"] = qq
        data["parent"] = invitor

        RequestBusiness.getInstance().apply {
            toSubscribe(
                accountAPI.register(data),
                ProgressSubscriber(object : SubscriberOnNextListener<ResLoginInfo>() {
                    override fun onNext(loginResponse: ResLoginInfo) {
                        // The returned ResLoginInfo is not read; success only shows the toast and
                        // then closes the screen.
                        UiUtils.showToast("注册成功~")
                        close()
                    }
                }, context)
            )
        }
    }


    /**
     * Calls TimeCount.onFinish directly and then drops the reference. A second call, or an
     * onComplete that arrives later, then finds null and does nothing.
     */
    private fun stopTimer() {
        if (null != mTimeCount) {
            mTimeCount?.onFinish()
            mTimeCount = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy and releases the timer, which still holds the getCode view.
        stopTimer()
    }

    override fun isShowToolbar() = true

    companion object {
        /**
         * Starts the screen from the given Context with an explicit intent that carries no extras.
         */
        fun start(context: Context) {
            val intent = Intent(context, RegisterActivity::class.java)
            context.startActivity(intent)
        }
    }
}
