/*
 * Builds two modal AlertDialogs from the caller's Context and shows them at once: a prompt whose
 * Boolean callback reports which button was pressed, and a single-line input dialog that rejects
 * blank text. Neither method returns its dialog, so the caller reacts only through the callbacks.
 */
package com.ixmeria.benfu.util.business

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ixmeria.benfu.util.UiUtils

/**
 * 对话框工具
 */
object DialogUtil {

    /**
     * 提示框
     * @param onButtonClick  true - 正面按钮，false - 反面按钮
     */
    fun showAlertDialog(context: Context,
                        title: String? = null,
                        message: String? = null,
                        positiveText: String? = "确定",
                        negativeText: String? = "取消",
                        onButtonClick: ((Boolean) -> Unit)? = null) {
        val dialog = AlertDialog.Builder(context).apply {
            // Null title or message is passed on as an empty string.
            setTitle(title ?: "")
            setMessage(message ?: "")
            // Along with setCanceledOnTouchOutside(false) below, this stops the back key and
            // outside taps from closing the dialog, so it normally ends only through a button.
            setCancelable(false)
            setPositiveButton(positiveText ?: "确定") { dialog: DialogInterface, id: Int ->
                onButtonClick?.invoke(true)
                dialog.dismiss()
            }
            // If negativeText is null, no second button is added, so onButtonClick can only ever
            // receive true.
            negativeText?.let {
                setNegativeButton(negativeText) { dialog: DialogInterface, id: Int ->
                    onButtonClick?.invoke(false)
                    dialog.dismiss()
                }
            }
        }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    fun showInputDialog(context: Context, title: String = "备注", hint: String = "请输入", onConfirm: (String) -> Unit) {
        val et1 = EditText(context)
        et1.hint = hint
        et1.setSingleLine()
        et1.setPadding(50, 30,50, 30)
        val dialog = AlertDialog.Builder(context)
                .setTitle(title)
                .setView(et1)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create()

        // The button exists only after show(). Replacing its click listener here bypasses the
        // automatic dismiss, so empty input can keep the dialog open and show a toast.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setOnClickListener {
                        // The text is trimmed, so input that is only whitespace counts as empty,
                        // and onConfirm receives the trimmed text.
                        val content = et1.text.toString().trim()
                        if (content.isEmpty()) {
                            UiUtils.showToast("内容不能为空~")
                            return@setOnClickListener
                        }
                        onConfirm(content)
                        dialog.dismiss()
                    }
        }
        dialog.show()

    }
}
