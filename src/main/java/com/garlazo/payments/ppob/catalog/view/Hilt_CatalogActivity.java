/*
 * Base class for CatalogActivity that fills its fields through Hilt as soon as a context is
 * available. The constructor registers a context-available listener that calls inject. After the
 * first call the injected flag makes inject return at once, so injection runs once per instance.
 */
package com.garlazo.payments.ppob.catalog.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CatalogActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CatalogActivity() {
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

  @Override
  public void inject() {
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a re-entrant call made during injection also returns
    // early.
    injected = true;
    ((CatalogActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCatalogActivity(UnsafeCasts.<CatalogActivity>unsafeCast(this));
  }
}
