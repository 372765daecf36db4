/*
 * Title-less dialog, built in code, with a spinner above one line of text that closes itself after
 * a set delay. show posts a delayed dismiss on the main looper, and dismiss removes it, so the
 * timer never outlives the dialog.
 */
package com.ixmeria.benfu.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载进度框，显示setDelayTime秒后自动关闭
 */
public class CusProgressDialog extends Dialog {

    private final TextView mProgressTv;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoDismiss = this::dismiss;
    private long mDelayMillis;

    public CusProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(48, 48, 48, 48);
        layout.addView(new ProgressBar(context));
        mProgressTv = new TextView(context);
        layout.addView(mProgressTv);
        setContentView(layout);
        setCanceledOnTouchOutside(false);
    }

    public void setProgressText(String text) {
        mProgressTv.setText(text);
    }

    //单位秒
    public void setDelayTime(Long seconds) {
        // Seconds become milliseconds, so 5 gives 5000. Without a call the delay stays 0, and the
        // dismiss is posted with no wait.
        mDelayMillis = seconds * 1000;
    }

    @Override
    public void show() {
        super.show();
        // Removing the pending dismiss first means showing again restarts the countdown instead of
        // stacking timers.
        mHandler.removeCallbacks(mAutoDismiss);
        mHandler.postDelayed(mAutoDismiss, mDelayMillis);
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mAutoDismiss);
        super.dismiss();
    }
}
