/*
 * Base class that wires ReferralActivity into Hilt injection. Each constructor registers a
 * context-available listener, so inject() runs inside the superclass onCreate and fills the
 * activity's fields through the lazily built activity component. After super.onCreate, the
 * SavedStateHandleHolder is taken from the component manager and given view-model creation extras
 * when invalid; onDestroy clears it.
 */
package com.garlazo.activities.referral.payment_referral;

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

public abstract class Hilt_ReferralActivity extends AppActivity implements GeneratedComponentManagerHolder {
    /**
     * Built on first use by componentManager() and read without the lock, hence volatile.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_ReferralActivity() {
        _initHiltInternal();
    }

    // Injects dependencies as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ReferralActivity.this.inject();
            }
        });
    }

    public Hilt_ReferralActivity(AnimationChoices animationChoices) {
        super(animationChoices);
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the second null check under the lock makes racing threads share
        // one manager instead of each creating its own.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called only from componentManager() under the lock, so at most once per activity. It is
     * public so a subclass can return another manager.
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory with Hilt's activity factory, so view models obtained
        // through this activity get their dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // Skipped when the Application is not a Hilt component holder. savedStateHandleHolder then
        // stays null, which onDestroy checks before clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    @CallSuper
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    public void inject() {
        // The flag limits injection to one pass even if the context callback fires again or
        // inject() is called directly.
        if (!this.injected) {
            this.injected = true;
            ((ReferralActivity_GeneratedInjector) generatedComponent()).injectReferralActivity((ReferralActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
