/*
 * Base activity that connects AddProductActivity to Hilt. The constructor registers a
 * context-available listener that injects the activity when its context becomes available, and the
 * injected flag limits this to one run. The ActivityComponentManager is created lazily under a
 * lock and is shared by generatedComponent and inject. onCreate obtains the saved-state holder
 * from that manager, and onDestroy clears it.
 */
package com.garlazo.inventory.ui.product;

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

public abstract class Hilt_AddProductActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * volatile, so the unlocked null check in componentManager sees a fully published manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock;
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so that a repeated context-available callback cannot inject twice.
     */
    private boolean injected;

    public Hilt_AddProductActivity() {
        super();
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    public Hilt_AddProductActivity(final int n) {
        super(n);
        this.componentManagerLock = new Object();
        this.injected = false;
        this._initHiltInternal();
    }

    private void _initHiltInternal() {
        // Registering the listener in the constructor puts it in place before the framework
        // dispatches context availability.
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(final Context context) {
                Hilt_AddProductActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is fetched only when the application itself is a GeneratedComponentManager,
        // because the assignment sits inside the condition; if the holder then reports itself
        // invalid, it receives the activity's default creation extras.
        if (this.getApplication() instanceof GeneratedComponentManager
                && (this.savedStateHandleHolder = ((ActivityComponentManager)this.componentManager()).getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable factory for the manager, which componentManager calls under the lock and at most
     * once per activity.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory through DefaultViewModelFactories so that Hilt can supply view
        // models with injected dependencies, and keeps the superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a re-entrant call made during injection does
            // nothing.
            this.injected = true;
            ((AddProductActivity_GeneratedInjector)this.generatedComponent()).injectAddProductActivity(UnsafeCasts.<AddProductActivity>unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable final Bundle bundle) {
        super.onCreate(bundle);
        // Because onCreate is CallSuper, a subclass must call it, or the saved-state holder is
        // never set up.
        this.initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is read into a local and null-checked because it is only assigned when the
        // application is a GeneratedComponentManager.
        final SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
