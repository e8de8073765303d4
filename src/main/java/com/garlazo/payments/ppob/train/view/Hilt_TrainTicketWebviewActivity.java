/*
 * Base activity for the train ticket webview screen that injects its dependencies at most once per
 * instance. The constructor registers a listener that calls inject() once a context is available.
 * inject() treats this activity as a component holder, casts its component to the webview entry
 * point and passes the concrete subclass to it.
 */
package com.garlazo.payments.ppob.train.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrainTicketWebviewActivity extends BaseActivity {
  /**
   * Set before the injection call, so any later inject() call, from the listener or elsewhere,
   * returns at once.
   */
  private boolean injected = false;

  public Hilt_TrainTicketWebviewActivity() {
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
    if (injected) {
      return;
    }
    injected = true;
    TrainTicketWebviewActivity_GeneratedInjector injector = ((TrainTicketWebviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent());
    TrainTicketWebviewActivity trainTicketWebviewActivity = UnsafeCasts.unsafeCast(this);
    ((TrainTicketWebviewActivity_GeneratedInjector) injector).injectTrainTicketWebviewActivity(trainTicketWebviewActivity);
  }
}
