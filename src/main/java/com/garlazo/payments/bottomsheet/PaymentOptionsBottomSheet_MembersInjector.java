/*
 * Dagger members injector that sets the neuro field of a PaymentOptionsBottomSheet. create wraps
 * the provider; each injectMembers call fetches a value from it and writes it through the static
 * injectNeuro.
 */
package com.garlazo.payments.bottomsheet;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentOptionsBottomSheet_MembersInjector implements MembersInjector<PaymentOptionsBottomSheet> {
  private final Provider<Neuro> neuroProvider;

  private PaymentOptionsBottomSheet_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(PaymentOptionsBottomSheet instance) {
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<PaymentOptionsBottomSheet> create(Provider<Neuro> neuroProvider) {
    return new PaymentOptionsBottomSheet_MembersInjector(neuroProvider);
  }

  @InjectedFieldSignature("com.garlazo.payments.bottomsheet.PaymentOptionsBottomSheet.neuro")
  public static void injectNeuro(PaymentOptionsBottomSheet instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
