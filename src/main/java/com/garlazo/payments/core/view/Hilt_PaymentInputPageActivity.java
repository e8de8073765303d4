/*
 * Base activity that injects PaymentInputPageActivity's members through Hilt. A listener added in
 * the constructor calls inject() when the context arrives. inject() then gets the activity's
 * component, casts it to the matching injector and passes this activity to it, doing so at most
 * once.
 */
package com.garlazo.payments.core.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentInputPageActivity extends BaseActivity {

    /**
     * Guards inject() so that repeated calls are no-ops after the first one has run.
     */
    private boolean injected = false;

    public Hilt_PaymentInputPageActivity() {
        super();

        // The listener is added during construction so that it is in place before the activity's
        // context becomes available.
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

    @Override
    public void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // This throws ClassCastException unless the activity holds a component and that component
        // implements PaymentInputPageActivity_GeneratedInjector.
        PaymentInputPageActivity_GeneratedInjector injector = ((PaymentInputPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        PaymentInputPageActivity paymentInputPageActivity = UnsafeCasts.<PaymentInputPageActivity>unsafeCast(this);

        injector.injectPaymentInputPageActivity(paymentInputPageActivity);
    }
}
