/*
 * Shows a cancelable captcha dialog. Each image load creates a fresh random UUID, fetches the
 * captcha image for it, decodes it, and stores that UUID in mUuid. Tapping the image reloads it.
 * Confirm passes the typed text and the current mUuid to the caller and then dismisses. mUuid is
 * shared by the load callbacks and the confirm handler, so confirm is refused until at least one
 * load has succeeded.
 */
package com.ixmeria.benfu.module.main.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.ixmeria.benfu.R
import com.ixmeria.benfu.request.base.RequestBusiness
import com.ixmeria.benfu.request.retrofit.subscriber.ProgressSubscriber
import com.ixmeria.benfu.request.retrofit.subscriber.SubscriberOnNextListener
import com.ixmeria.benfu.util.NoFastClickUtils
import com.ixmeria.benfu.util.UiUtils
import com.ixmeria.benfu.widget.CusEditText
import java.util.UUID

/**
 * 输入验证码对话框
 * @param onDialogConfirm 点击确定,返回验证码和uuid
 */
@SuppressLint("InflateParams")
fun showCustomDialog(
    context: Context,
    onDialogConfirm: (captchaInfo: String, uuid: String) -> Unit
) {
    val view = LayoutInflater.from(context).inflate(R.layout.register_captch_dialog, null)
    // Null until the first image is delivered. Each reload overwrites it, so confirm sends the
    // uuid of the most recently delivered image.
    var mUuid: String? = null
    val dialog = AlertDialog.Builder(context).setView(view).setCancelable(true).create()
    val confirm = view.findViewById<TextView>(R.id.confirm)
    val cancel = view.findViewById<TextView>(R.id.cancel)
    val ivCaptch = view.findViewById<ImageView>(R.id.iv_captch)
    val cetCaptch = view.findViewById<CusEditText>(R.id.cetCaptch)


    ivCaptch.setOnClickListener {
        if (NoFastClickUtils.isFastClick()) return@setOnClickListener
        getCaptchaInfo(context) { uuid, bitmp ->
            mUuid = uuid
            ivCaptch.setImageBitmap(bitmp)
        }
    }

    confirm.setOnClickListener {
        val captchInfo = cetCaptch.text.toString()
        // The checks run in order: empty input is reported before a missing uuid, and the dialog
        // stays open in both cases.
        when {
            TextUtils.isEmpty(captchInfo) -> UiUtils.showToast("请输入验证码")
            TextUtils.isEmpty(mUuid) -> UiUtils.showToast("验证码生成异常，请重试")
            else -> {
                // The caller is invoked before the dialog is dismissed. The !! holds because the
                // previous branch already rejected a null or empty uuid.
                onDialogConfirm.invoke(captchInfo, mUuid!!)
                dialog.dismiss()
            }
        }
    }

    cancel.setOnClickListener {
        dialog.dismiss()
    }

    //init
    getCaptchaInfo(context) { uuid, bitmp ->
        mUuid = uuid
        ivCaptch.setImageBitmap(bitmp)
    }

    // The first image was requested before show, so its callback may arrive after the dialog is
    // visible.
    dialog.show()
}


/**
 * Each call creates its own UUID, requests the captcha for it, and on success hands back that same
 * UUID with the decoded bitmap.
 */
private fun getCaptchaInfo(context: Context, onCaptchaLoaded: (uuid: String, bitmap: Bitmap) -> Unit) {
    val uuid = UUID.randomUUID().toString()
    RequestBusiness.getInstance().apply {
        toSubscribe(
            accountAPI.captcha(uuid),
            ProgressSubscriber<String?>(object : SubscriberOnNextListener<String?>() {
                override fun onNext(str: String?) {
                    // The body is split on commas and the second piece is Base64-decoded; for
                    // example, "header,payload" yields the bytes of "payload".
                    val bitmapByte = Base64.decode(str!!.split(",").toTypedArray()[1], Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bitmapByte, 0, bitmapByte.size)
                    // decodeByteArray returns null for bytes it cannot decode. In that case the
                    // callback is skipped and the previous image and uuid stay in place.
                    if (null != bitmap) {
                        onCaptchaLoaded.invoke(uuid, bitmap)
                    }
                }
            }, context, false)
        )
    }
}
