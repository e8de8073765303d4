/*
 * Base for PosActivity that requests Hilt member injection once the activity's context becomes
 * available. A flag guards it so injection happens at most once per instance.
 */
package com.garlazo.activities.pos;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PosActivity extends BaseActivity {
  /**
   * Set before the injector call, so any later call to inject(), from the listener or elsewhere,
   * returns without injecting twice.
   */
  private boolean injected = false;

  public Hilt_PosActivity() {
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
      ((PosActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPosActivity(UnsafeCasts.<PosActivity>unsafeCast(this));
    }
  }

}
