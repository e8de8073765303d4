/*
 * Hilt base class for PaymentHistoryDetailsActivity that injects its fields once a context exists.
 * The constructor registers a context-available listener calling inject; the injected flag makes
 * later calls, from the listener or from elsewhere, do nothing. The casts assume this instance is
 * a component holder and a PaymentHistoryDetailsActivity.
 */
package com.garlazo.payments;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentHistoryDetailsActivity extends BaseActivity {

  private boolean injected = false;

  public Hilt_PaymentHistoryDetailsActivity() {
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
    if (!injected) {
      injected = true;
      ((PaymentHistoryDetailsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .injectPaymentHistoryDetailsActivity((PaymentHistoryDetailsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
