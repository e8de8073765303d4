/*
 * Base activity that injects AddBankAccountActivity through the activity component entry point
 * once its context becomes available.
 */
package com.garlazo.payments.addbank;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddBankAccountActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AddBankAccountActivity() {
    // Registering in the constructor lets injection run when the context becomes available, early
    // in the activity's creation.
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
    // The flag limits injection to a single run even when inject is called again.
    if (injected) {
      return;
    }
    injected = true;
    ((AddBankAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddBankAccountActivity(UnsafeCasts.<AddBankAccountActivity>unsafeCast(this));
  }
}
