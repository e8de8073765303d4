/*
 * Base activity that builds the activity-scoped component lazily and injects the subclass once a
 * context is available. The constructors register a context-available listener that calls inject.
 * inject gets the component through componentManager and hands the subclass to
 * CustomerSupportWebViewActivity_GeneratedInjector. onCreate then sets up the saved-state holder
 * from that manager, and onDestroy clears it. The default ViewModel factory is wrapped so
 * ViewModels can be created from the component.
 */
package com.garlazo.customersupport.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A class extending {@link androidx.activity.ComponentActivity} which implements
 * {@link dagger.hilt.internal.GeneratedComponentManager} in order to provide the {@link
 * dagger.hilt.android.components.ActivityComponent} to its subclasses.
 */
public abstract class Hilt_CustomerSupportWebViewActivity extends AppCompatActivity implements
    GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so that repeated calls, from the listener or from a subclass, inject fields only
   * once.
   */
  private boolean injected = false;

  public Hilt_CustomerSupportWebViewActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_CustomerSupportWebViewActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  /**
   * ComponentActivity sends the context-available callback before onCreate, so fields are set
   * before subclass onCreate code uses them.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is set up only when the application hosts a generated component; otherwise
    // savedStateHandleHolder stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the {@link ActivityComponentManager} for this {@link Hilt_CustomerSupportWebViewActivity}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set, and the second null check under the lock stops two threads from each
    // creating a manager.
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
    ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, superFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      CustomerSupportWebViewActivity_GeneratedInjector injector = ((CustomerSupportWebViewActivity_GeneratedInjector) generatedComponent());
      // The explicit cast throws ClassCastException if this instance is not a
      // CustomerSupportWebViewActivity.
      CustomerSupportWebViewActivity customerSupportWebViewActivity = (CustomerSupportWebViewActivity) UnsafeCasts.<CustomerSupportWebViewActivity>unsafeCast(this);
      injector.injectCustomerSupportWebViewActivity(customerSupportWebViewActivity);
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the default ViewModel creation extras are ready to put on an
    // invalid holder.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
