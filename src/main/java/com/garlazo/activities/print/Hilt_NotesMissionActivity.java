/*
 * Injects NotesMissionActivity's dependencies. The constructor registers a listener that calls
 * inject once a context is available. inject casts the activity to its component holder, fetches
 * the component and calls the activity's injector entry point.
 */
package com.garlazo.activities.print;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotesMissionActivity extends BaseActivity {

  /**
   * Set before injecting so that any later inject call does nothing and members are never injected
   * twice.
   */
  private boolean injected = false;

  public Hilt_NotesMissionActivity() {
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
      injected = true;
      ((NotesMissionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNotesMissionActivity(UnsafeCasts.<NotesMissionActivity>unsafeCast(this));
    }
  }
}
