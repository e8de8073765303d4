/*
 * Base class for TransactionRecordActivity that ties Hilt injection into the UdfActivity
 * lifecycle. The constructor registers a context-available listener that injects the activity's
 * members once, through a lazily created ActivityComponentManager. onCreate then takes the
 * saved-state handle holder from that manager, and onDestroy clears it. The default ViewModel
 * factory is wrapped through Hilt's DefaultViewModelFactories.
 */
package com.garlazo.feature.transaction.record.screen;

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

public abstract class Hilt_TransactionRecordActivity extends UdfActivity implements GeneratedComponentManagerHolder {
    /**
     * Marked volatile so the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Lets inject run its body only once, even if the context-available callback fires again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_TransactionRecordActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // Injection runs on the context-available callback, which androidx activities dispatch at
        // the start of onCreate. As a result, injected fields are set before the subclass's
        // onCreate body reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_TransactionRecordActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is taken only when the application carries a Hilt component; otherwise it
        // stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder componentManager = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = componentManager;
            if (componentManager.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // first check from each building a manager.
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Public and non-final, so a subclass can supply its own manager; componentManager calls this
     * at most once per activity.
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
        // The inherited factory is passed to Hilt's activity factory as its delegate rather than
        // being replaced.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector call, so a reentrant call made during injection
            // does nothing.
            this.injected = true;
            ((TransactionRecordActivity_GeneratedInjector) generatedComponent()).injectTransactionRecordActivity((TransactionRecordActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, by which point the context listener has already injected the
        // members.
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        // A null holder means onCreate never set one, for example when the application is not a
        // GeneratedComponentManager.
        if (holder != null) {
            holder.clear();
        }
    }
}
