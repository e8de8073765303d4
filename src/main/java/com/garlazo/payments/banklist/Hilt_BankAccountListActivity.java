/*
 * Base activity that injects BankAccountListActivity's dependencies from its Hilt component as
 * soon as the activity gets a context.
 */
package com.garlazo.payments.banklist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BankAccountListActivity extends BaseActivity {
  /**
   * Ensures the injector runs at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_BankAccountListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection happens when the activity receives its context,
    // before subclass code in onCreate reads injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injecting, so a repeated call does nothing.
    if (!injected) {
      injected = true;
      ((BankAccountListActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBankAccountListActivity(UnsafeCasts.<BankAccountListActivity>unsafeCast(this));
    }
  }
}
