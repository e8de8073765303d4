/*
 * Base class for EditStockActivity that fills its fields once, when the activity receives a
 * context. It does this by casting itself to a component holder and calling the EditStockActivity
 * entry point.
 */
package com.garlazo.activities.inventory.detail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EditStockActivity extends BaseActivity {
  /**
   * Makes inject() idempotent, so repeated context callbacks or direct calls inject only the first
   * time.
   */
  private boolean injected = false;

  public Hilt_EditStockActivity() {
    // The listener is registered in the constructor so that fields are filled as soon as the
    // context becomes available, before subclass code relies on them.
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
      ((EditStockActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEditStockActivity(UnsafeCasts.<EditStockActivity>unsafeCast(this));
    }
  }
}
