/*
 * Base class that wires SelfReminderActivity into Hilt injection. Both constructors register a
 * context-available listener, so inject() runs inside the superclass onCreate and fills the
 * activity's fields through the activity component, which componentManager() builds on first use.
 * After super.onCreate, the SavedStateHandleHolder is fetched and given creation extras when
 * invalid; onDestroy clears it.
 */
package com.garlazo.activities.selfreminder;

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

public abstract class Hilt_SelfReminderActivity extends AppActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() reads it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_SelfReminderActivity() {
        _initHiltInternal();
    }

    // Injects dependencies as soon as a context is available.
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_SelfReminderActivity.this.inject();
            }
        });
    }

    public Hilt_SelfReminderActivity(AnimationChoices animationChoices) {
        super(animationChoices);
        _initHiltInternal();
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the null check inside the lock stops two racing threads from
            // each building a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Reached only under the lock in componentManager(), so it runs at most once per activity. A
     * subclass may override it.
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
        // Hilt's activity factory wraps the default one, so view models created through this
        // activity can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void initSavedStateHandleHolder() {
        // When the Application is not a Hilt component holder this block is skipped, and
        // onDestroy's null check then avoids clearing a missing holder.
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
        // Guards against a second injection if the context callback fires again or inject() is
        // called directly.
        if (!this.injected) {
            this.injected = true;
            ((SelfReminderActivity_GeneratedInjector) generatedComponent()).injectSelfReminderActivity((SelfReminderActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
