/*
 * Shows a dialog with a QR code for a payment link, counts down while it is open, and polls a
 * caller-supplied payment check. Both loops run on the main thread and stop once the dialog is no
 * longer showing; the dismiss listener cancels them.
 */
package com.ixmeria.benfu.module.vpnextra.component

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.ixmeria.benfu.R
import com.ixmeria.benfu.util.UiUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

fun showQrcodeDialog(
    context: Context,
    qrUrl: String,
    totalTimeSeconds: Int = 60,
    checkPayStatusCallback: ((Boolean) -> Unit) -> Unit // 异步回调
) {
    val layoutInflater = LayoutInflater.from(context)
    val view = layoutInflater.inflate(R.layout.pay_qrcode_dialog, null)
    val imageView: ImageView = view.findViewById(R.id.image)
    // Nullable, so a layout without this view just skips the countdown text.
    val tvCountdown: TextView? = view.findViewById(R.id.tvCountdown)

    // Encodes qrUrl as a black QR bitmap 250dp wide.
    val bitmap = QRCodeEncoder.syncEncodeQRCode(qrUrl, UiUtils.dip2px(250f), Color.BLACK)
    imageView.setImageBitmap(bitmap)

    val dialog = AlertDialog.Builder(context)
        .setView(view)
        .setCancelable(true)
        .create()
    // Both loops test isShowing, so show is launched first on the same main dispatcher to run
    // before them.
    CoroutineScope(Dispatchers.Main).launch {
        dialog.show()
    }

    val scope = CoroutineScope(Dispatchers.Main)

    // 启动倒计时任务
    val countdownJob = scope.launch {
        var remainingTime = totalTimeSeconds
        // With 60 seconds the text shows 60 down to 1 and the dialog closes about a minute later;
        // zero or less closes it at once.
        while (remainingTime > 0 && dialog.isShowing) {
            tvCountdown?.text = remainingTime.toString()
            delay(1000)
            remainingTime--
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
    }

    // 启动轮询支付状态
    val pollingJob = scope.launch {
        while (dialog.isShowing) {
            // Suspends until the callback reports; resume is skipped if the coroutine is no longer
            // active.
            val isPaid = suspendCancellableCoroutine<Boolean> { cont ->
                launch(Dispatchers.Main) {
                    checkPayStatusCallback { result ->
                        if (cont.isActive) {
                            cont.resume(result)
                        }
                    }
                }
            }

            if (isPaid && dialog.isShowing) {
                dialog.dismiss()
                break
            }

            // An unpaid result waits 1.5 seconds before the next check.
            delay(1500) // 每1.5秒轮询一次
        }
    }

    // 对话框关闭时取消倒计时和轮询任务
    dialog.setOnDismissListener {
        // Runs on every dismissal, whether by timeout, payment or the user.
        if (countdownJob.isActive) countdownJob.cancel()
        if (pollingJob.isActive) pollingJob.cancel()
    }
}
