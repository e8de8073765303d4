/*
 * Passes each fragment result, with its request key and bundle, to PasswordActivity's static
 * numeric-captcha result handler, together with the activity captured when the listener was built.
 */
package com.garlazo.feature.login.password.screen;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Fragment result listener that forwards results to {@link PasswordActivity}.
 */
public final class PasswordActivityFragmentResultListener implements FragmentResultListener {
  public final PasswordActivity activity;

  public PasswordActivityFragmentResultListener(PasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onFragmentResult(String requestKey, Bundle bundle) {
    PasswordActivity.onNumericCaptchaResult(activity, requestKey, bundle);
  }
}
