/*
 * Base class that injects InvoiceSettingActivity's dependencies through the Hilt activity
 * component once a Context is available.
 */
package com.garlazo.activities.invoice;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InvoiceSettingActivity extends BaseActivity {
    public Hilt_InvoiceSettingActivity() {
        super();
        _initHiltInternal();
    }

    /**
     * Registered from the constructor so that injection runs as soon as the activity gets its
     * context.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Stops a second injection if inject is also called directly after the listener has already
     * run.
     */
    private boolean injected = false;
    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((InvoiceSettingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInvoiceSettingActivity(((InvoiceSettingActivity) UnsafeCasts.<InvoiceSettingActivity>unsafeCast(this)));
        }
    }
}
