package com.garlazo.feature.login.password.screen;

import android.view.View;

/**
 * Click listener that forwards to {@link PasswordActivity}'s static view-only click handler.
 */
public final class PasswordActivityClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View view) {
    // Only the view is passed on. This listener holds no activity reference.
    PasswordActivity.ignoreClick(view);
  }
}
