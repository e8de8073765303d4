/*
 * Base class that injects the e-wallet billers activity's dependencies as soon as a context
 * becomes available. Its constructor registers a listener that calls inject, which casts the
 * activity to the component holder and hands it to its entry point.
 */
package com.garlazo.payments.ppob.base.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EwalletBillersActivity extends BaseActivity {
    private boolean injected = false;

    public Hilt_EwalletBillersActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_EwalletBillersActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag makes repeated calls a no-op, so injection happens at most once per instance.
        if (!this.injected) {
            this.injected = true;
            ((EwalletBillersActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEwalletBillersActivity((EwalletBillersActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
