/*
 * Gives CatalogProductActivity its dependencies once a context is available. The constructor
 * registers a listener, the listener calls inject, and inject gets the activity injector from this
 * instance's component and fills the activity's fields.
 */
package com.garlazo.activities.catalogproduct.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogProductActivity extends BaseActivity {
  /**
   * Guards against a second injection, because inject is public and can be reached apart from the
   * listener.
   */
  private boolean injected = false;

  public Hilt_CatalogProductActivity() {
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
    // The flag is set before the injection call, so a reentrant call returns at once.
    injected = true;
    ((CatalogProductActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectCatalogProductActivity((CatalogProductActivity) UnsafeCasts.<Object>unsafeCast(this));
  }
}
