/*
 * Injects NewLoginActivity's dependencies through Hilt once a context is available. The
 * constructor registers a listener that calls inject, which takes the component from the holder
 * and injects this object cast to NewLoginActivity.
 */
package com.garlazo.activities.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewLoginActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewLoginActivity() {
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
    // The flag limits injection to a single run, even when inject is also invoked directly.
    if (injected) {
      return;
    }
    injected = true;
    ((NewLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNewLoginActivity((NewLoginActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
