/*
 * Base activity that gives PaymentOutActivity its Hilt-injected members. In the constructor it
 * subscribes to context availability, and the callback calls inject(). inject() looks up the
 * component, casts it to the activity's injector and injects this instance, running only once.
 */
package com.garlazo.payments.core.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.garlazo.activities.superclasses.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentOutActivity extends BaseActivity {

    /**
     * Becomes true on the first injection, so any later inject() call returns immediately.
     */
    private boolean injected = false;

    public Hilt_PaymentOutActivity() {
        super();

        // Done in the constructor so that injection is wired up before the context is handed to
        // the activity.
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
        // Requires this activity to be a component holder whose component implements the
        // PaymentOutActivity injector; a mismatch fails at this cast.
        PaymentOutActivity_GeneratedInjector injector = ((PaymentOutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
        PaymentOutActivity paymentOutActivity = UnsafeCasts.<PaymentOutActivity>unsafeCast(this);

        injector.injectPaymentOutActivity(paymentOutActivity);
    }
}
