package com.garlazo.payments.viewmodels

import android.os.CountDownTimer

/**
 * Counts down to the next retry of the order detail request.
 */
internal class RetryCountDownTimer(millisInFuture: Long, private val model: PaymentHistoryDetailViewModel) :
    CountDownTimer(millisInFuture, 1000) {

    /**
     * Ticks arrive every second but are ignored; only the finish matters.
     */
    override fun onTick(millisUntilFinished: Long) {}

    /**
     * Fetches the order detail again and stops the timer.
     */
    override fun onFinish() {
        // This retry is marked as not retrying.
        model.getOrderDetail(refresh = false, isRetrying = false)
        model.timer?.cancel()
    }
}
