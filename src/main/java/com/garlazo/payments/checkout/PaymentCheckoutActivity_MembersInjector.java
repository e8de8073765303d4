/*
 * Sets the neuro field of a PaymentCheckoutActivity from a Dagger provider. injectMembers pulls
 * one value from the provider on each call and hands it to the static injectNeuro. injectNeuro can
 * also be called directly with an instance that is already resolved.
 */
package com.garlazo.payments.checkout;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentCheckoutActivity_MembersInjector implements MembersInjector<PaymentCheckoutActivity> {
    private final Provider<Neuro> neuroProvider;

    private PaymentCheckoutActivity_MembersInjector(Provider<Neuro> provider) {
        this.neuroProvider = provider;
    }

    public static MembersInjector<PaymentCheckoutActivity> create(Provider<Neuro> provider) {
        return new PaymentCheckoutActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(PaymentCheckoutActivity paymentCheckoutActivity) {
        // Calling this twice asks the provider twice, and the second value replaces the first.
        injectNeuro(paymentCheckoutActivity, this.neuroProvider.get());
    }

    @InjectedFieldSignature("com.garlazo.payments.checkout.PaymentCheckoutActivity.neuro")
    public static void injectNeuro(PaymentCheckoutActivity paymentCheckoutActivity, Neuro neuro) {
        // A plain field write that overwrites any earlier value.
        paymentCheckoutActivity.neuro = neuro;
    }
}
