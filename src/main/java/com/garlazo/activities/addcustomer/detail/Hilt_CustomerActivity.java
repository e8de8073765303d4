/*
 * Base class that wires CustomerActivity into Hilt. Both constructors register a context-available
 * listener that triggers injection, and an injected flag keeps it to a single run. The component
 * manager is created lazily with double-checked locking. It supplies the component used for
 * injection and a SavedStateHandleHolder, which onCreate prepares and onDestroy clears. The
 * default ViewModel factory is wrapped so Hilt can supply view models for this activity.
 */
package com.garlazo.activities.addcustomer.detail;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.garlazo.activities.superclasses.AnimationChoices;
import com.garlazo.activities.superclasses.AppActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomerActivity extends AppActivity implements GeneratedComponentManagerHolder {

    /**
     * volatile so that a manager built under the lock is seen fully constructed by threads that
     * read it without locking.
     */
    private volatile ActivityComponentManager componentManager;

    private SavedStateHandleHolder savedStateHandleHolder;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second injection if the listener fires again or inject is called directly.
     */
    private boolean injected = false;

    public Hilt_CustomerActivity() {
        _initHiltInternal();
    }

    public Hilt_CustomerActivity(AnimationChoices animationChoices) {
        super(animationChoices);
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

    private void initSavedStateHandleHolder() {
        // The holder is set only when the Application hosts a Hilt component. Otherwise it stays
        // null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder =
                    ((ActivityComponentManager) componentManager())
                            .getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the activity's default ViewModel
            // creation extras are attached to it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @NonNull
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles its view models and receives the inherited factory as the
        // fallback for all others.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent. The first call casts the component to the entry point and injects this instance
     * as a CustomerActivity; later calls do nothing.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CustomerActivity_GeneratedInjector) generatedComponent())
                    .injectCustomerActivity(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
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
    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock on the common path. The second check, inside the
        // lock, stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
