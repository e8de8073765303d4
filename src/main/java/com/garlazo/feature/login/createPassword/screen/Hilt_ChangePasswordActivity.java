/*
 * Wires Hilt into ChangePasswordActivity. The constructor schedules injection for when a context
 * exists, the component manager is built lazily on first need, and onCreate and onDestroy set up
 * and clear the saved-state holder used by Hilt view models. Subclasses must call through to
 * onCreate and onDestroy, or that holder is never prepared or released.
 */
package com.garlazo.feature.login.createPassword.screen;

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
 * Base class that performs Hilt injection for {@link ChangePasswordActivity}.
 */
public abstract class Hilt_ChangePasswordActivity extends UdfActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so repeated context callbacks or direct calls inject only once.
   */
  private boolean injected = false;

  public Hilt_ChangePasswordActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits for the context because the component comes from the activity's application,
    // which is not attached yet when the constructor runs.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // With an application that holds no generated component, the holder stays null and onDestroy
    // skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives the default creation extras, so a still-valid one keeps
      // the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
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
    // Checked once without the lock for speed and again inside it, so two racing threads still
    // build only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory serves Hilt view models and falls back to the superclass factory for any
    // others.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((ChangePasswordActivity_GeneratedInjector) generatedComponent()).injectChangePasswordActivity(UnsafeCasts.<ChangePasswordActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application check in initSavedStateHandleHolder failed or onCreate never
    // reached it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
