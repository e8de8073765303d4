/*
 * Base activity that performs Hilt field injection once. The constructor registers a listener that
 * calls inject when a context becomes available. inject then casts this activity's component to
 * the welcome activity's entry point and injects the activity through it.
 */
package com.garlazo.activities.businessdashboard.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessDashboardWelcomeActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BusinessDashboardWelcomeActivity() {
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
    // The flag turns repeat calls, whether from the listener or from a subclass, into no-ops after
    // the first one.
    if (!injected) {
      injected = true;
      ((BusinessDashboardWelcomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBusinessDashboardWelcomeActivity((BusinessDashboardWelcomeActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
