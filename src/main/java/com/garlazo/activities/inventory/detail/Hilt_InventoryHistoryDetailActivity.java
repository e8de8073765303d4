/*
 * Hilt base for InventoryHistoryDetailActivity. It lazily builds one ActivityComponentManager,
 * fills the activity's fields once when its context is ready, supplies Hilt's ViewModel factory,
 * and ties a SavedStateHandleHolder to onCreate and onDestroy. Both constructors register the
 * injection listener. componentManager() is the single source of the component used for injection
 * and of the saved-state holder.
 */
package com.garlazo.activities.inventory.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.activities.superclasses.AnimationChoices;
import com.garlazo.activities.superclasses.AppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InventoryHistoryDetailActivity extends AppActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile, together with the lock below, for double-checked lazy creation. Concurrent first
   * calls therefore build only one manager, and later reads skip the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_InventoryHistoryDetailActivity() {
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Public and non-final so a subclass can supply a different manager. Through componentManager()
   * it runs at most once per instance.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check inside the lock stops a thread that waited on the lock from
        // replacing a manager another thread just built.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * @return The root {@link ViewModelProvider.Factory} that is used for getting top level
   * ViewModels for this Activity.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so ViewModels registered with Hilt are built through Hilt and
    // all others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Injects the dependencies for this Activity.
   */
  public void inject() {
    // Guards against a second injection if both the context listener and a direct call reach this
    // method.
    if (!injected) {
      injected = true;
      ((InventoryHistoryDetailActivity_GeneratedInjector) generatedComponent()).injectInventoryHistoryDetailActivity(UnsafeCasts.<InventoryHistoryDetailActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // Runs only when the application is a Hilt component holder; otherwise savedStateHandleHolder
    // stays null, which onDestroy checks for.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @CallSuper
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the holder is set up after the context listener has already
    // injected the fields.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // A null check is needed because the holder is never assigned when the application is not a
    // component holder, or when onCreate did not reach initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Also registers the injection listener, so injection happens whichever constructor a subclass
   * uses.
   */
  public Hilt_InventoryHistoryDetailActivity(AnimationChoices animationChoices) {
    super(animationChoices);
    _initHiltInternal();
  }
}
