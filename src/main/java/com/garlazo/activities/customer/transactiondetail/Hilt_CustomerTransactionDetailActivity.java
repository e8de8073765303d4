/*
 * Base activity that wires Hilt injection into CustomerTransactionDetailActivity. Each constructor
 * registers a listener so that inject() runs once a context is available. inject() goes through
 * the lazily built ActivityComponentManager and casts its component to the activity's entry point.
 * onCreate then fetches the SavedStateHandleHolder and onDestroy clears it. The default view model
 * factory is wrapped so Hilt can create injected view models.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.activities.superclasses.AnimationChoices;
import com.garlazo.activities.superclasses.AppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerTransactionDetailActivity extends AppActivity implements GeneratedComponentManagerHolder {

	  /** A lock to control access to the {@link #componentManager()}. */
	  private final Object componentManagerLock = new Object();

	  /** The component manager singleton instance. */
	  private volatile ActivityComponentManager componentManager;

	  /** Whether Hilt's injection has occurred already. */
	  private boolean injected = false;

	  private SavedStateHandleHolder savedStateHandleHolder;

	/**
	 * Both constructors call _initHiltInternal, so injection is hooked up whichever one a subclass
	 * uses.
	 */
	public Hilt_CustomerTransactionDetailActivity(AnimationChoices choice) {
		super(choice);
	    _initHiltInternal();
	  }

	  public Hilt_CustomerTransactionDetailActivity() {
	    super();
	    _initHiltInternal();
	  }

	  private void _initHiltInternal() {
	    // Injection waits for the context listener instead of running in the constructor, when the
	    // activity is not yet attached.
	    addOnContextAvailableListener(new OnContextAvailableListener() {
	      @Override
	      public void onContextAvailable(@NonNull Context context) {
	        inject();
	      }
	    });
	  }

	  /**
	   * Takes the SavedStateHandleHolder from the component manager and supplies the default
	   * creation extras when it is invalid.
	   */
	  private void initSavedStateHandleHolder() {
	    // If the application hosts no Hilt component, the holder stays null and onDestroy skips
	    // clearing it.
	    if (getApplication() instanceof GeneratedComponentManager) {
	      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();

	      if (savedStateHandleHolder.isInvalid()) {
	        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
	      }
	    }
	  }

	  @Override
	  public final ActivityComponentManager componentManager() {
	    // Double-checked locking. The volatile field lets later calls skip the lock once it is
	    // set, and the second check inside the lock stops two threads from each creating a
	    // manager.
	    if (componentManager == null) {
	      synchronized (componentManagerLock) {
	        if (componentManager == null) {
	          componentManager = createComponentManager();
	        }
	      }
	    }
	    return componentManager;
	  }

	  /**
	   * Creates the component manager.
	   */
	  public ActivityComponentManager createComponentManager() {
	    return new ActivityComponentManager(this);
	  }

	  public void inject() {
	    // The flag turns repeated calls into no-ops, so injection happens at most once per
	    // activity instance.
	    if (!injected) {
	      injected = true;
	      ((CustomerTransactionDetailActivity_GeneratedInjector) generatedComponent()).injectCustomerTransactionDetailActivity(UnsafeCasts.<CustomerTransactionDetailActivity>unsafeCast(this));
	    }
	  }

	  @Override
	  @CallSuper
	  public void onCreate(@Nullable Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Runs only after super.onCreate has returned; componentManager() is created here on
	    // demand if injection has not created it yet.
	    initSavedStateHandleHolder();
	  }

	  @Override
	  public void onDestroy() {
	    super.onDestroy();
	    // Null when the application is not a GeneratedComponentManager, so clearing is skipped.
	    if (savedStateHandleHolder != null) {
	      savedStateHandleHolder.clear();
	    }
	  }

	  @Override
	  public final Object generatedComponent() {
	    // Creates the component manager on first use if needed, so the component can be reached
	    // from inject() before onCreate finishes.
	    return this.componentManager().generatedComponent();
	  }

	  @Override
	  @NonNull
	  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
	    // Wraps the superclass factory so Hilt builds the view models it knows, and the others
	    // still come from the default factory.
	    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	  }
	}
