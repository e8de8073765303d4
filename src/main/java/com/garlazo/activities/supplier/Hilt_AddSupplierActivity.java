/*
 * Hilt base for AddSupplierActivity that adds a context-available listener calling inject.
 * Injection goes through AddSupplierActivity's own entry point rather than BaseActivity's, and
 * happens at most once.
 */
package com.garlazo.activities.supplier;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddSupplierActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_AddSupplierActivity() {
    super();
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

  /**
   * Has its own injected flag, so this override runs its injection once per instance no matter how
   * often it is called.
   */
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((AddSupplierActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAddSupplierActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
