/*
 * Wraps an Android CountDownTimer that passes the remaining milliseconds to onTickRunnable every
 * intervalMillis and calls onTimeoutRunnable once timeoutMillis runs out. start cancels any
 * running timer first, so each instance has at most one live countdown, and cancel can be called
 * any number of times.
 */
package com.ixmeria.benfu.module.main.component

import android.os.CountDownTimer

/**
 *
 * 线路链接状态轮询；
 */
class ConnectStatusTimer(
    private val timeoutMillis: Long = DEFAULT_TIMEOUT,
    private val intervalMillis: Long = DEFAULT_INTERVAL,
    private val onTimeoutRunnable: (() -> Unit),
    private val onTickRunnable: ((millisUntilFinished: Long) -> Unit)
) {
    companion object {
        /**
         * With Long.MAX_VALUE ms the default run practically never reaches onFinish, so ticking
         * continues until cancel is called.
         */
        private const val DEFAULT_TIMEOUT = Long.MAX_VALUE
        private const val DEFAULT_INTERVAL = 1000L
    }

    private var countDownTimer: CountDownTimer? = null

    fun start() {
        cancel()
        countDownTimer = object : CountDownTimer(timeoutMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                onTickRunnable.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onTimeoutRunnable.invoke()
            }
        }.start()
    }

    fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
