/*
 * Base for BusinessAddressActivity that has Hilt inject its fields once the activity has a
 * context. The constructor registers a listener that calls inject(), and the injected flag turns
 * any later call into a no-op.
 */
package com.garlazo.activities.geolocation.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessAddressActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BusinessAddressActivity() {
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
    if (!injected) {
      // Set before injecting so that a repeated or re-entrant call is skipped; the casts need this
      // object to be a GeneratedComponentManagerHolder and a BusinessAddressActivity.
      injected = true;
      ((BusinessAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBusinessAddressActivity(UnsafeCasts.<BusinessAddressActivity>unsafeCast(this));
    }
  }
}
