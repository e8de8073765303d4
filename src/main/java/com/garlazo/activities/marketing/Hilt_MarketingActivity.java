/*
 * Base class for MarketingActivity that registers a context-available listener in its constructor.
 * When the context arrives, inject gets the activity's component through the holder cast and
 * injects the activity's members.
 */
package com.garlazo.activities.marketing;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketingActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_MarketingActivity() {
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
    // The guard flag makes a repeated call return at once, so members are injected only once per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    ((MarketingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMarketingActivity((MarketingActivity) UnsafeCasts.unsafeCast(this));
  }
}
