/*
 * Entry point installed in the activity component. Hilt_PaymentCheckoutActivity.inject casts its
 * generated component to this type to inject a PaymentCheckoutActivity's fields.
 */
package com.garlazo.payments.checkout;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = PaymentCheckoutActivity.class)
public interface PaymentCheckoutActivity_GeneratedInjector {
    void injectPaymentCheckoutActivity(PaymentCheckoutActivity paymentCheckoutActivity);
}
