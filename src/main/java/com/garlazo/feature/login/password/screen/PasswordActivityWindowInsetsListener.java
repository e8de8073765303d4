/*
 * Forwards each window-insets dispatch to PasswordActivity's static handler and returns that
 * handler's insets as this listener's result, so the handler alone decides what is passed on.
 */
package com.garlazo.feature.login.password.screen;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window insets listener that forwards to {@link PasswordActivity}'s insets handler.
 */
public final class PasswordActivityWindowInsetsListener implements OnApplyWindowInsetsListener {
  @Override
  public final WindowInsetsCompat onApplyWindowInsets(
      View view,
      WindowInsetsCompat windowInsetsCompat) {
    return PasswordActivity.applyWindowInsets(view, windowInsetsCompat);
  }
}
