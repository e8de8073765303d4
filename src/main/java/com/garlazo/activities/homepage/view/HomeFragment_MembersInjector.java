/*
 * Fills three fields of a HomeFragment, namely referralUseCase, paymentUseCase and neuro, each
 * from its own Dagger provider. The create factory captures the providers, and injectMembers calls
 * get() on each one and writes the result through a static setter, which can also be called on its
 * own to set one field.
 */
package com.garlazo.activities.homepage.view;

import com.garlazo.domain.payments.PaymentUseCase;
import com.garlazo.neuro.api.Neuro;
import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ReferralUseCase> referralUseCaseProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<Neuro> neuroProvider;

  private HomeFragment_MembersInjector(Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<Neuro> neuroProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.neuroProvider = neuroProvider;
  }

  /**
   * The argument order here (referral, payment, neuro) must match the constructor's, because all
   * three are plain providers that the compiler cannot tell apart by position if they are swapped.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<ReferralUseCase> referralUseCaseProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider, Provider<Neuro> neuroProvider) {
    return new HomeFragment_MembersInjector(referralUseCaseProvider, paymentUseCaseProvider, neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeFragment.referralUseCase")
  public static void injectReferralUseCase(HomeFragment instance, ReferralUseCase referralUseCase) {
    // A plain field write, so referralUseCase must not be private in HomeFragment.
    instance.referralUseCase = referralUseCase;}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeFragment.paymentUseCase")
  public static void injectPaymentUseCase(HomeFragment instance, PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeFragment.neuro")
  public static void injectNeuro(HomeFragment instance, Neuro neuro) {
    instance.neuro = neuro;}

  /**
   * The fields are set in a fixed order: referralUseCase, then paymentUseCase, then neuro. If a
   * provider throws, the fields before it stay set and the later ones keep their previous values.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    injectReferralUseCase(instance, referralUseCaseProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectNeuro(instance, neuroProvider.get());
  }
}
