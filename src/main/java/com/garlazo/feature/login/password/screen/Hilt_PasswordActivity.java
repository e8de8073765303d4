/*
 * Connects PasswordActivity to the Hilt activity component. The constructor registers a
 * context-available listener, so the first time the activity receives a context, inject() fills
 * its fields through componentManager(). componentManager() builds one ActivityComponentManager on
 * first use and reuses it for the rest of the activity's life. onCreate takes the
 * SavedStateHandleHolder from that same manager, and onDestroy clears it.
 */
package com.garlazo.feature.login.password.screen;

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

public abstract class Hilt_PasswordActivity extends UdfActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile because componentManager() uses double-checked locking: a thread that skips the
     * lock must still see a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Set before the injector call, so a second context callback or a re-entrant call returns
     * without injecting again.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PasswordActivity() {
        super();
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
        // Only an application that holds a Hilt component can supply a holder. Otherwise the field
        // stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = ((ActivityComponentManager) componentManager()).getSavedStateHandleHolder();
            // A holder that reports itself invalid receives this activity's default view-model
            // creation extras before any view model reads it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        return ((GeneratedComponentManager) componentManager()).generatedComponent();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first check avoids locking once the manager exists. The second check, inside the
        // lock, stops two racing threads from each creating a manager.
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
        // Wraps the platform default factory, so Hilt view models are built from the component and
        // other view models fall back to the wrapped factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((PasswordActivity_GeneratedInjector) generatedComponent()).injectPasswordActivity(((PasswordActivity) UnsafeCasts.<PasswordActivity>unsafeCast(this)));
        }
    }

    @CallSuper
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs after super.onCreate because the context callback, and with it injection, happens
        // during that call.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The holder is null when the application was not a component holder in onCreate.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
