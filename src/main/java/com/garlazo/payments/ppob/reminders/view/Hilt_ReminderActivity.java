/*
 * Hilt base class that injects ReminderActivity's dependencies once the activity's context becomes
 * available.
 */
package com.garlazo.payments.ppob.reminders.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReminderActivity extends BaseActivity {
  private boolean injected = false;

  public Hilt_ReminderActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so injection is wired up before any lifecycle callback can
    // run.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public void inject() {
    // This guard makes inject run at most once, even if the listener and a subclass both call it.
    if (injected) {
      return;
    }
    // The flag is set before the injector call, so even a failing injection is never retried. The
    // activity is then cast to the component holder to fetch its generated component, which fills
    // this ReminderActivity's injected members.
    injected = true;
    ((ReminderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReminderActivity(UnsafeCasts.<ReminderActivity>unsafeCast(this));
  }
}
