/*
 * Gives TopupSaldoActivity its Hilt injection. The constructor registers a listener, and that
 * listener calls inject once the activity has a context. inject reaches the generated component
 * through this activity and hands the activity to injectTopupSaldoActivity. The injected flag
 * turns every later call into a no-op.
 */
package com.garlazo.payments.saldo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopupSaldoActivity extends BaseActivity {
  /**
   * Set true on the first inject call so that the activity's members are injected only once.
   */
  private boolean injected = false;

  public Hilt_TopupSaldoActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for this callback because the generated component is reached through this
    // activity.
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
    // The flag is set before the component call, so a repeated or re-entrant inject returns at
    // once.
    injected = true;
    ((TopupSaldoActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
        .generatedComponent()).injectTopupSaldoActivity(UnsafeCasts.<TopupSaldoActivity>unsafeCast(this));
  }
}
