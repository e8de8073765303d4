/*
 * Sends a click to one of four static PasswordActivity handlers. The selector fixed at
 * construction picks the handler, which receives the captured activity and the clicked view.
 */
package com.garlazo.feature.login.password.screen;

import android.view.View;

/**
 * Click listener for {@link PasswordActivity} that forwards to one of its static click handlers, chosen by selector.
 */
public final class PasswordActivityIndexedClickListener implements View.OnClickListener {
  public final int selector;

  public final PasswordActivity activity;

  public PasswordActivityIndexedClickListener(PasswordActivity activity, int selector) {
    this.selector = selector;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    // Selectors 0, 1 and 2 pick forgot-password, back and action. Any other value, such as 3 or
    // -1, goes to the password-visibility toggle.
    switch (selector) {
      case 0:
        PasswordActivity.onForgotPasswordClick(activity, view);
        break;
      case 1:
        PasswordActivity.onBackClick(activity, view);
        break;
      case 2:
        PasswordActivity.onActionClick(activity, view);
        break;
      default:
        PasswordActivity.togglePasswordVisibilityClick(activity, view);
        break;
    }
  }
}
