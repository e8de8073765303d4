/*
 * Base class for NewBusinessCardActivity that runs field injection as soon as the activity gets a
 * context. The constructor registers a context-available listener whose callback calls inject.
 * inject casts the activity to its component holder, fetches the component and passes the activity
 * to injectNewBusinessCardActivity.
 */
package com.garlazo.activities.card.newcard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NewBusinessCardActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_NewBusinessCardActivity() {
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
    // The flag limits injection to a single pass, even if inject is called again by a subclass or
    // by a second context callback.
    if (!injected) {
      injected = true;
      ((NewBusinessCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectNewBusinessCardActivity(UnsafeCasts.<NewBusinessCardActivity>unsafeCast(this));
    }
  }
}
