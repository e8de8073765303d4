/*
 * Base class that injects CameraLivelinessActivity's dependencies once its context becomes
 * available. The constructor registers a listener, and that listener calls inject, which casts
 * this activity to its component holder and hands the activity to the injector.
 */
package com.garlazo.activities.livelinesscheck;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CameraLivelinessActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_CameraLivelinessActivity() {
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
    // The flag turns any second call into a no-op, so members are injected at most once per
    // instance.
    if (injected) {
      return;
    }
    injected = true;
    ((CameraLivelinessActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCameraLivelinessActivity((CameraLivelinessActivity) UnsafeCasts.unsafeCast(this));
  }
}
