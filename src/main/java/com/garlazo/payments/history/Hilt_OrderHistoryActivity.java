/*
 * Base activity that performs Hilt injection once per instance: the constructor registers a
 * context-available listener, and that listener triggers inject, which fetches the generated
 * component and injects the activity through it.
 */
package com.garlazo.payments.history;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OrderHistoryActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_OrderHistoryActivity() {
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
    // The flag makes repeated calls, from the listener or elsewhere, return without injecting
    // again.
    if (injected) {
      return;
    }
    injected = true;
    ((OrderHistoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOrderHistoryActivity(((OrderHistoryActivity) (UnsafeCasts.unsafeCast(this))));
  }
}
