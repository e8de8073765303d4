/*
 * Base activity that injects PpobStatusActivity's dependencies once a context exists. The
 * constructor registers a context-available listener, that listener calls inject, and inject
 * passes this activity to the component through PpobStatusActivity_GeneratedInjector.
 */
package com.garlazo.payments.ppob.confirmation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PpobStatusActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_PpobStatusActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the component cannot be reached while the
    // constructor is still running.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so any later call does nothing.
    if (!injected) {
      injected = true;
      ((PpobStatusActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPpobStatusActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
