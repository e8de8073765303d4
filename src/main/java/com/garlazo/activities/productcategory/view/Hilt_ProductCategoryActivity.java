/*
 * Base for ProductCategoryActivity that performs Hilt member injection once a Context is
 * available. The constructor adds a listener, and the listener calls inject(), which obtains the
 * component entry point and injects the activity.
 */
package com.garlazo.activities.productcategory.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProductCategoryActivity extends BaseActivity {
  /**
   * Records whether injection has already run, so repeated calls to inject() stay harmless.
   */
  private boolean injected = false;

  public Hilt_ProductCategoryActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so that injection happens as soon as the context exists, before
    // the activity uses its injected members.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is flipped before the injector call, so re-entering inject() during injection does
    // not inject a second time.
    if (!injected) {
      injected = true;
      ((ProductCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProductCategoryActivity((ProductCategoryActivity) UnsafeCasts.<ProductCategoryActivity>unsafeCast(this));
    }
  }
}
