/*
 * Hilt injection for SelectBankActivity. The constructor registers a context-available listener,
 * and that listener calls inject. inject casts this activity to a GeneratedComponentManagerHolder,
 * takes its generated component as SelectBankActivity_GeneratedInjector and injects the activity.
 * A private flag limits injection to one run.
 */
package com.garlazo.payments.selectbank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SelectBankActivity extends BaseActivity {
  /**
   * Becomes true on the first inject call and is never reset.
   */
  private boolean injected = false;

  public Hilt_SelectBankActivity() {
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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so any further call returns without reaching the
    // component.
    injected = true;
    ((SelectBankActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent()).injectSelectBankActivity(UnsafeCasts.<SelectBankActivity>unsafeCast(this));
  }
}
