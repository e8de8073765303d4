/*
 * Fills two fields of a HomeTopBlueFragment, neuro and referralUseCase, each from its own Dagger
 * provider. create captures both providers, and injectMembers pulls from each one and writes the
 * result through its static setter.
 */
package com.garlazo.activities.homepage.view;

import com.garlazo.neuro.api.Neuro;
import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeTopBlueFragment_MembersInjector implements MembersInjector<HomeTopBlueFragment> {
  private final Provider<Neuro> neuroProvider;

  private final Provider<ReferralUseCase> referralUseCaseProvider;

  private HomeTopBlueFragment_MembersInjector(Provider<Neuro> neuroProvider,
      Provider<ReferralUseCase> referralUseCaseProvider) {
    this.neuroProvider = neuroProvider;
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  public static MembersInjector<HomeTopBlueFragment> create(Provider<Neuro> neuroProvider,
      Provider<ReferralUseCase> referralUseCaseProvider) {
    // Arguments pass through in the same order as the constructor's, with neuro first and referral
    // second.
    return new HomeTopBlueFragment_MembersInjector(neuroProvider, referralUseCaseProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeTopBlueFragment.neuro")
  public static void injectNeuro(HomeTopBlueFragment instance, Neuro neuro) {
    instance.neuro = neuro;}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeTopBlueFragment.referralUseCase")
  public static void injectReferralUseCase(HomeTopBlueFragment instance,
      ReferralUseCase referralUseCase) {
    // Both setters write the fields directly, so the fields must be visible from this package.
    instance.referralUseCase = referralUseCase;}

  @Override
  public void injectMembers(HomeTopBlueFragment instance) {
    // neuro is set before referralUseCase, so if the referral provider throws, neuro is already
    // set.
    injectNeuro(instance, neuroProvider.get());
    injectReferralUseCase(instance, referralUseCaseProvider.get());
  }
}
