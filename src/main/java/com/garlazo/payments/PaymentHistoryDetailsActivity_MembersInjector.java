/*
 * Dagger members injector that sets PaymentHistoryDetailsActivity's neuro field. create wraps a
 * Neuro provider; each injectMembers call takes an instance from the provider and passes it to the
 * static injectNeuro, which assigns the field directly and can also be called on its own.
 */
package com.garlazo.payments;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentHistoryDetailsActivity_MembersInjector implements MembersInjector<PaymentHistoryDetailsActivity> {
  private final Provider<Neuro> neuroProvider;

  private PaymentHistoryDetailsActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<PaymentHistoryDetailsActivity> create(Provider<Neuro> neuroProvider) {
    return new PaymentHistoryDetailsActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(PaymentHistoryDetailsActivity instance) {
    // get runs on every call, so whether activities share one Neuro depends on the provider's
    // scope.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.payments.PaymentHistoryDetailsActivity.neuro")
  public static void injectNeuro(PaymentHistoryDetailsActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
