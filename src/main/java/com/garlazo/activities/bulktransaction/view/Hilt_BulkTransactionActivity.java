/*
 * Abstract base that wires BulkTransactionActivity into Hilt. Both constructors register a
 * context-available listener that injects fields once. The component manager is created lazily and
 * shared by all callers. onCreate sets up the saved-state holder used by view models and onDestroy
 * clears it. The default view-model factory is wrapped so Hilt can supply view models.
 */
package com.garlazo.activities.bulktransaction.view;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BulkTransactionActivity extends FragmentActivity implements GeneratedComponentManagerHolder {

/**
 * Volatile plus the lock object give double-checked lazy creation, so concurrent callers of
 * componentManager() all get one manager.
 */
@Nullable
private volatile ActivityComponentManager componentManager;

private final Object componentManagerLock = new Object();

/**
 * Guards inject() so fields are injected at most once per instance, however often it is called.
 */
private boolean injected = false;


private SavedStateHandleHolder savedStateHandleHolder;

public Hilt_BulkTransactionActivity() {
  super();

  _initHiltInternal();
}

public Hilt_BulkTransactionActivity(int contentLayoutId) {
  super(contentLayoutId);

  _initHiltInternal();
}

private void _initHiltInternal() {
  // Inject dependencies as soon as a context is available.
  addOnContextAvailableListener(new OnContextAvailableListener() {
    @Override
    public void onContextAvailable(Context context) {
      inject();
    }
  });
}


/**
 * Runs right after super.onCreate. If the Application is not a Hilt application, it does nothing
 * and the holder stays null. Otherwise the holder comes from the component manager, and extras are
 * set only while it reports invalid.
 */
private void initSavedStateHandleHolder() {
  // Only a Hilt application can supply the component that holds the saved state handle.
  if (getApplication() instanceof GeneratedComponentManager
      && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
    savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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
  if (!injected) {
    // The flag is set before injecting, so a call made during injection returns without injecting
    // a second time.
    injected = true;
    ((BulkTransactionActivity_GeneratedInjector) generatedComponent()).injectBulkTransactionActivity(UnsafeCasts.<BulkTransactionActivity>unsafeCast(this));
  }
}

@Override
public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
  return DefaultViewModelFactories.getActivityFactory(
          this, super.getDefaultViewModelProviderFactory());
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
    // The holder is null when the application was not a Hilt one, because it is assigned only
    // inside initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
    }
}



}
