/*
 * Base class that connects SideNavActivity to Hilt dependency injection. Each constructor
 * registers a context-available listener that calls inject(). inject() lazily builds an
 * ActivityComponentManager under a lock and asks its component to fill the activity's injected
 * members. onCreate then takes a SavedStateHandleHolder from that manager, and onDestroy clears
 * it. The default ViewModel factory is wrapped so that ViewModelProvider(this) goes through Hilt.
 */
package com.garlazo.activities.navigation;

import android.annotation.SuppressLint;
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

public abstract class Hilt_SideNavActivity extends AppActivity implements GeneratedComponentManagerHolder {
    @Nullable
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;

    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guard so the injector runs at most once per instance, even if inject() is reached again.
     */
    private boolean injected;

    public Hilt_SideNavActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_SideNavActivity(AnimationChoices choices) {
        super(choices);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    @SuppressLint({"RestrictedApi"})
    private void _initHiltInternal() {
        // The listener runs when a Context is attached, which ComponentActivity signals during
        // onCreate, so members are injected before subclass code that follows super.onCreate.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(@NonNull Context context) {
                inject();
            }
        });
    }

    @SuppressLint({"RestrictedApi"})
    private void initSavedStateHandleHolder() {
        // When the Application is not a GeneratedComponentManager, the holder stays null, and
        // onDestroy checks for that.
        if (this.getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so the defaults are supplied before
            // any SavedStateHandle is built from it.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
            }
        }

    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Called only from componentManager(), at most once per instance.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the superclass factory for ViewModels that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call during injection does not
            // inject twice.
            this.injected = true;
            ((SideNavActivity_GeneratedInjector)this.generatedComponent()).injectSideNavActivity(UnsafeCasts.unsafeCast(this));
        }

    }

    @CallSuper
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already triggered
        // inject() and created the component manager.
        this.initSavedStateHandleHolder();
    }

    @CallSuper
    public void onDestroy() {
        super.onDestroy();
        // Null when the application check in initSavedStateHandleHolder failed or onCreate never
        // reached it.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }

    }
}
