/*
 * Injects NewVerifyOtpActivity's dependencies through Hilt once a context is available. The
 * constructor registers a listener that calls inject, which takes the component from the holder
 * and injects this object cast to NewVerifyOtpActivity.
 */
package com.garlazo.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewVerifyOtpActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewVerifyOtpActivity() {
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
    // The flag keeps injection to one run, even if inject is also called directly by a subclass.
    if (injected) {
      return;
    }
    injected = true;
    ((NewVerifyOtpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewVerifyOtpActivity((NewVerifyOtpActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
