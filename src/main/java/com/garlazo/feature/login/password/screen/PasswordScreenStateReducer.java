/*
 * A Function1 with no stored data. It takes a PasswordScreenState and returns the result of the
 * view-model helper chosen by the operation code fixed at construction.
 */
package com.garlazo.feature.login.password.screen;

import kotlin.jvm.functions.Function1;

/**
 * State update for {@link PasswordScreenState}, chosen by operation, that forwards to the view model's reducers.
 */
public final class PasswordScreenStateReducer implements Function1 {
  public final int operation;

  public PasswordScreenStateReducer(int operation) {
    this.operation = operation;
  }

  @Override
  public final Object invoke(Object object) {
    // Codes 0 to 2 cover the auto-verify, pin-login and OTP-step helpers, 3 sets OTP loading, 4
    // clears proceed-with-login and 5 enables the numeric captcha fallback. Any other code, such
    // as 6 or -1, clears the password state. A non-state input throws ClassCastException.
    switch (operation) {
      case 0:
        return PasswordScreenViewModel$afterOtpVerify$1.setAutoVerifyInProgress((PasswordScreenState) object);
      case 1:
        return PasswordScreenViewModel$afterOtpVerify$1.setPinLoginPending((PasswordScreenState) object);
      case 2:
        return PasswordScreenViewModel$afterOtpVerify$1.setOtpStepDone((PasswordScreenState) object);
      case 3:
        return PasswordScreenViewModel$requestOtp$1.withOtpLoading((PasswordScreenState) object);
      case 4:
        return PasswordScreenViewModel.clearProceedWithLogin((PasswordScreenState) object);
      case 5:
        return PasswordScreenViewModel.enableNumericCaptchaFallback((PasswordScreenState) object);
      default:
        return PasswordScreenViewModel.clearPasswordState((PasswordScreenState) object);
    }
  }
}
