/*
 * Uses the same pattern for ProductListActivity: a context-available listener registered in the
 * constructor triggers inject. inject runs once and hands the activity to its component's
 * ProductListActivity_GeneratedInjector.
 */
package com.garlazo.activities.expense;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductListActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ProductListActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ProductListActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    if (!injected) {
      // The casts assume this object is a ProductListActivity whose component manager holds a
      // component implementing ProductListActivity_GeneratedInjector; otherwise a
      // ClassCastException is thrown.
      injected = true;
      ((ProductListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductListActivity(UnsafeCasts.<ProductListActivity>unsafeCast(this));
    }
  }
}
