/*
 * Runs a countdown that writes the remaining time into a TextView on each tick and restores a
 * control when it ends. onTick disables timerText and shows either HH:mm:ss or whole seconds,
 * according to the type given to the constructor. onFinish either resets timerText to the
 * get-code-again text or, if changeButtonStatus supplied a separate button, re-enables that button
 * instead, then notifies the optional TimerListener. The two setters return this, so they chain
 * before start().
 */
package com.ixmeria.benfu.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.ixmeria.benfu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeCount extends CountDownTimer {
    public final static int SHOW_DETAIL = 0;
    public final static int SHOW_NORMAL = 1;
    private Context context;
    private TextView timerText;
    private TextView textButton;
    private int type;
    private SimpleDateFormat detailsf = new SimpleDateFormat("HH:mm:ss");
    private boolean onTick = false;

    private TimerListener timerListener;

    public TimeCount(Context context, long millisInFuture, long countDownInterval, TextView textView, int type) {
        super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        this.timerText = textView;
        this.context = context;
        this.type = type;
        if (type == SHOW_DETAIL)
            detailsf.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public TimeCount changeButtonStatus(TextView textButton) {
        this.textButton = textButton;
        return this;
    }

    public TimeCount setTimerListener(TimerListener timerListener) {
        this.timerListener = timerListener;
        return this;
    }

    @Override
    public void onFinish() {// 计时完毕时触发
        if (textButton == null) {
            // timerText is reset only if at least one tick ran, which onTick records.
            if (onTick) {
                timerText.setText(context.getString(R.string.get_code_again));
                timerText.setEnabled(true);
                onTick = false;
            }
        } else {
            if (!textButton.isEnabled()) {
                textButton.setEnabled(true);
            }
        }
        if (timerListener != null)
            timerListener.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {// 计时过程显示
        if (timerText != null && timerText.isEnabled())
            timerText.setEnabled(false);
        String showText = null;

        switch (type) {
            case SHOW_DETAIL:
                Date date = new Date(millisUntilFinished);
                showText = detailsf.format(date);
                break;
            case SHOW_NORMAL:
                // Integer division truncates, so 9,999 ms left shows 9s.
                showText = millisUntilFinished / 1000 + "s";
                break;
        }
        onTick = true;
        timerText.setText(showText);
    }

    public boolean isOnTick() {
        return onTick;
    }

    public interface TimerListener {
        void onFinished();
    }
}
