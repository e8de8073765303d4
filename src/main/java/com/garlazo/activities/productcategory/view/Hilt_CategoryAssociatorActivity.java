/*
 * Base for CategoryAssociatorActivity that runs Hilt member injection once a Context becomes
 * available. The constructor registers a listener, and the listener calls inject(), which uses the
 * activity's component entry point to fill in its fields.
 */
package com.garlazo.activities.productcategory.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CategoryAssociatorActivity extends BaseActivity {
  /**
   * Guards against injecting twice, since both the context listener and other callers may call
   * inject().
   */
  private boolean injected = false;

  public Hilt_CategoryAssociatorActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registration happens in the constructor, so the listener fires as soon as the activity's
    // context is ready and before later code can read injected fields.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before injection runs, so a repeat or re-entrant call returns at once
    // instead of injecting again.
    if (!injected) {
      injected = true;
      ((CategoryAssociatorActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCategoryAssociatorActivity((CategoryAssociatorActivity) UnsafeCasts.<CategoryAssociatorActivity>unsafeCast(this));
    }
  }
}
