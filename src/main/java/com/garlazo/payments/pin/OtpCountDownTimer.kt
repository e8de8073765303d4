/*
 * Counts down the OTP wait in one-second ticks and turns each step into an OTP view state. Each
 * tick and the finish launch an emit on the view model's shared flow inside viewModelScope.
 */
package com.garlazo.payments.pin

import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class OtpCountDownTimer(
    private val viewModel: NewPaymentPinViewModel,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    /**
     * The final state omits the seconds left.
     */
    override fun onFinish() {
        viewModel.viewModelScope.launch {
            viewModel._viewSharedFlow.emit(NewPaymentPinViewModel.ViewState(showOtpView = true, otpChannel = viewModel.otpChannel))
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        viewModel.viewModelScope.launch {
            // Integer division floors the seconds, so 4999 ms left shows 4.
            viewModel._viewSharedFlow.emit(NewPaymentPinViewModel.ViewState(showOtpView = true, otpChannel = viewModel.otpChannel, otpTimeInSecs =(millisUntilFinished / 1000).toInt()))
        }
    }
}
