/*
 * Polls the proxy service on a CountDownTimer. On each tick it reads TProxyService.getStats() and
 * passes that Boolean, together with the remaining milliseconds, to onTickRunnable;
 * onTimeoutRunnable runs when timeoutMillis elapses. start cancels any earlier timer, which keeps
 * one countdown per instance.
 */
package com.ixmeria.benfu.module.main.component

import android.os.CountDownTimer
import hev.htproxy.TProxyService

/**
 *
 * 轮询VPN状态
 */
class VpnStatusTimer(
    private val timeoutMillis: Long = DEFAULT_TIMEOUT,
    private val intervalMillis: Long = DEFAULT_INTERVAL,
    private val onTimeoutRunnable: (() -> Unit),
    private val onTickRunnable: ((Boolean, millisUntilFinished: Long) -> Unit)
) {
    companion object {
        private const val DEFAULT_TIMEOUT = Long.MAX_VALUE
        private const val DEFAULT_INTERVAL = 1000L
    }

    private var countDownTimer: CountDownTimer? = null

    fun start() {
        cancel()
        countDownTimer = object : CountDownTimer(timeoutMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                // getStats is queried once per tick, which is once a second with the default 1000
                // ms interval.
                val stats = TProxyService.getStats()
                onTickRunnable.invoke(stats, millisUntilFinished)
            }

            override fun onFinish() {
                onTimeoutRunnable.invoke()
            }
        }.start()
    }

    fun cancel() {
        // Clearing the field means a repeated cancel is a no-op and lets start build a fresh
        // CountDownTimer.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
