/*
 * Fills the fragment's neuro field from a Neuro provider. create wraps the provider, and each
 * injectMembers call asks it for an instance and stores it through injectNeuro.
 */
package com.garlazo.activities.payment;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PaymentTabFragment_MembersInjector implements MembersInjector<PaymentTabFragment> {
  private final Provider<Neuro> neuroProvider;

  private PaymentTabFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<PaymentTabFragment> create(Provider<Neuro> neuroProvider) {
    return new PaymentTabFragment_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(PaymentTabFragment instance) {
    // get runs on every injection, so whether fragments share one Neuro depends on the provider's
    // scope, not on this class.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.payment.PaymentTabFragment.neuro")
  public static void injectNeuro(PaymentTabFragment instance, Neuro neuro) {
    // Assigns the field directly, so the field must stay non-private for this line to compile.
    instance.neuro = neuro;
  }
}
