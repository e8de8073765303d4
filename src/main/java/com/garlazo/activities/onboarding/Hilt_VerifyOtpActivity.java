/*
 * Injects VerifyOtpActivity's dependencies through Hilt once a context is available. The
 * constructor registers a listener that calls inject, which takes the component from the holder
 * and injects this object cast to VerifyOtpActivity.
 */
package com.garlazo.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyOtpActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_VerifyOtpActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag ensures injection happens at most once, even when inject is also called directly.
    if (injected) {
      return;
    }
    injected = true;
    ((VerifyOtpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectVerifyOtpActivity((VerifyOtpActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
