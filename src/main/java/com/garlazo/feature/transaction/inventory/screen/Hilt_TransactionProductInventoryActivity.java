/*
 * Base activity that wires Hilt into TransactionProductInventoryActivity. The constructor
 * registers a context-available listener that injects fields once. onCreate then attaches a
 * SavedStateHandleHolder from the lazily created ActivityComponentManager, and onDestroy clears
 * it. The component manager is created once under double-checked locking, and it is the source of
 * the component used for injection.
 */
package com.garlazo.feature.transaction.inventory.screen;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.base.udf.api.screen.UdfActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class of TransactionProductInventoryActivity that sets up its Hilt component
 * and injects it once a context is available.
 */
public abstract class Hilt_TransactionProductInventoryActivity extends UdfActivity implements GeneratedComponentManagerHolder {
  public Hilt_TransactionProductInventoryActivity() {
    this._initHiltInternal();
  }

  /**
   * Declared volatile so a thread that skips the lock in componentManager() still sees a fully
   * constructed manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so that later context-available callbacks do not inject a second time.
   */
  private boolean injected = false;

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application exposes a generated component; otherwise
    // savedStateHandleHolder stays null, which onDestroy tolerates.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, using the activity's
      // default view-model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injection begins, so a reentrant call during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((TransactionProductInventoryActivity_GeneratedInjector) generatedComponent()).injectTransactionProductInventoryActivity(UnsafeCasts.<TransactionProductInventoryActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt view models can be created through the activity's
    // component.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
