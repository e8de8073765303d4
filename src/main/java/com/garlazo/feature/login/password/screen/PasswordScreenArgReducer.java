/*
 * A Function1 that turns a PasswordScreenState into a new state using a stored int. The operation
 * code picks which view-model helper applies it.
 */
package com.garlazo.feature.login.password.screen;

import kotlin.jvm.functions.Function1;

/**
 * State update for {@link PasswordScreenState} with an int argument, chosen by operation.
 */
public final class PasswordScreenArgReducer implements Function1 {
  public final int operation;

  public final int argument;

  /**
   * The parameters are (argument, operation), the reverse of field order. For example, new
   * PasswordScreenArgReducer(5, 1) calls withCaptchaAttempts with 5.
   */
  public PasswordScreenArgReducer(int argument, int operation) {
    this.operation = operation;
    this.argument = argument;
  }

  @Override
  public final Object invoke(Object object) {
    // 0 applies the auth variant and 1 the captcha attempts. Every other code, such as 2, goes to
    // login attempts. A non-state input throws ClassCastException.
    switch (operation) {
      case 0:
        return PasswordScreenViewModel$initialize$1.withAuthVariant(argument, (PasswordScreenState) object);
      case 1:
        return PasswordScreenViewModel.withCaptchaAttempts(argument, (PasswordScreenState) object);
      default:
        return PasswordScreenViewModel.withLoginAttempts(argument, (PasswordScreenState) object);
    }
  }
}
