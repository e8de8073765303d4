/*
 * Base activity that injects PaymentCategoryActivity's dependencies through Hilt once a context is
 * available. The constructor registers a listener that calls inject when the context arrives.
 * inject checks and sets the injected flag, so the generated injector runs at most once per
 * instance even if inject is called again.
 */
package com.garlazo.payments.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentCategoryActivity extends BaseActivity {
    /**
     * Guards inject; it turns true on the first call and stays true.
     */
    private boolean injected = false;

    public Hilt_PaymentCategoryActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PaymentCategoryActivity.this.inject();
            }
        });
    }

    @Override
    public void inject() {
        // The flag is set before injecting, so any later call skips the injector.
        if (!this.injected) {
            this.injected = true;
            ((PaymentCategoryActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentCategoryActivity((PaymentCategoryActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
