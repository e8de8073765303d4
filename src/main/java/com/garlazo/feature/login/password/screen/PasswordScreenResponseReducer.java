/*
 * A Function1 that builds a new PasswordScreenState from a stored payload. The operation code
 * picks the helper and the type the payload is cast to.
 */
package com.garlazo.feature.login.password.screen;

import com.garlazo.base.data.api.Response;
import com.garlazo.data.restclient.ApiErrorResponse;
import com.garlazo.data.restclient.ApiSuccessResponse;

import kotlin.jvm.functions.Function1;

/**
 * State update for {@link PasswordScreenState} from a response or error payload, chosen by operation.
 */
public final class PasswordScreenResponseReducer implements Function1 {
  public final int operation;

  public final Object payload;

  /**
   * The payload comes first and the code second. Nothing is checked here, so a payload of the
   * wrong type fails only later, when invoke runs.
   */
  public PasswordScreenResponseReducer(Object payload, int operation) {
    this.operation = operation;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object object) {
    // 0 needs an ApiSuccessResponse, 1 an ApiErrorResponse, 2 a ResponseError, and any other code
    // a Response. The cast for the chosen case throws ClassCastException if the payload does not
    // match.
    switch (operation) {
      case 0:
        return PasswordScreenViewModel$requestOtp$1.applyOtpResponseMessage((ApiSuccessResponse) payload, (PasswordScreenState) object);
      case 1:
        return PasswordScreenViewModel$requestOtp$1.applyOtpErrorResponse((ApiErrorResponse) payload, (PasswordScreenState) object);
      case 2:
        return PasswordScreenViewModel.withLoginError((ResponseError) payload, (PasswordScreenState) object);
      default:
        return PasswordScreenViewModel.applyValidatePasswordError((Response) payload, (PasswordScreenState) object);
    }
  }
}
