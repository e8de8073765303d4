/*
 * Base activity that performs Hilt member injection for PaymentConfirmationPageActivity. The
 * constructor registers a listener that calls inject() once the activity's context is available,
 * and inject() gets the component from this activity and hands itself over for injection.
 */
package com.garlazo.payments.core.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentConfirmationPageActivity extends BaseActivity {

    /**
     * Set on the first inject() call so that later calls, from the listener or from elsewhere,
     * return without injecting again.
     */
    private boolean injected = false;

    public Hilt_PaymentConfirmationPageActivity() {
        super();

        // Registering here, in the constructor, makes injection happen before any code that runs
        // after the context is available.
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
        // Works only when this object is a GeneratedComponentManagerHolder whose component
        // implements the injector interface; otherwise the cast throws at runtime.
        PaymentConfirmationPageActivity_GeneratedInjector injector = ((PaymentConfirmationPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        PaymentConfirmationPageActivity paymentConfirmationPageActivity = UnsafeCasts.<PaymentConfirmationPageActivity>unsafeCast(this);

        injector.injectPaymentConfirmationPageActivity(paymentConfirmationPageActivity);
    }
}
