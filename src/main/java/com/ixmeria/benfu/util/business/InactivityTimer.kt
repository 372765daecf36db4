/*
 * Wraps an Android CountDownTimer that runs for timeoutMillis (default 40 s), calling
 * onTickRunnable with the remaining millis every intervalMillis (default 1 s), and
 * onTimeoutRunnable when it ends.
 */
package com.ixmeria.benfu.util.business

import android.os.CountDownTimer

class InactivityTimer constructor(
        private val timeoutMillis: Long = DEFAULT_TIMEOUT,
        private val intervalMillis: Long = DEFAULT_INTERVAL,
        private val onTimeoutRunnable: () -> Unit,
        private val onTickRunnable: (Long) -> Unit) {

    private var countDownTimer: CountDownTimer? = null


    companion object {
        private const val DEFAULT_INTERVAL = 1000L
        private const val DEFAULT_TIMEOUT = 40 * 1000L
    }

    fun start() {
        // Cancelling first makes start() a restart: the previous countdown is dropped, so only one
        // timer can reach onTimeout.
        cancel()
        countDownTimer = object : CountDownTimer(timeoutMillis, intervalMillis) {
            override fun onTick(millisUntilFinished: Long) {
                onTickRunnable.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onTimeoutRunnable.invoke()
            }
        }.apply {
            start()
        }
    }

    fun cancel() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

}
