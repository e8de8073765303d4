/*
 * Base class that injects BusinessProfileFormActivity's dependencies once a context is available.
 * Its constructor registers a listener that calls inject.
 */
package com.garlazo.activities.profile.update;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BusinessProfileFormActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_BusinessProfileFormActivity() {
    super();

    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
       @Override
      public void onContextAvailable(Context context) {
        Hilt_BusinessProfileFormActivity.this.inject();
      }
    });
  }

  @Override
  public void inject() {
    // The flag is set before the component call, so inject runs only once. Later or reentrant
    // calls, from the listener or a subclass, return here.
    if (injected) {
      return;
    }
    injected = true;
    ((BusinessProfileFormActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectBusinessProfileFormActivity(UnsafeCasts.<BusinessProfileFormActivity>unsafeCast(this));
  }
}
