/*
 * Injects NewCashTransactionActivity's dependencies when the activity first gets its context. The
 * constructor registers a context-available listener, and the listener calls inject. inject then
 * fetches the component this activity holds and asks it to fill in the activity's members.
 */
package com.garlazo.activities.expense;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewCashTransactionActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewCashTransactionActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NewCashTransactionActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag makes injection happen at most once, even if inject is also called directly after
    // the listener has run.
    if (!injected) {
      injected = true;
      ((NewCashTransactionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewCashTransactionActivity(UnsafeCasts.<NewCashTransactionActivity>unsafeCast(this));
    }
  }
}
