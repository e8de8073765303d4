/*
 * Builds LoyaltyViewModel instances for Dagger: create wraps a ProfileUseCase provider in a
 * factory, and each get call asks that provider for a use case and hands it to newInstance, which
 * calls the view model constructor.
 */
package com.garlazo.activities.profile;

import com.garlazo.domain.profile.ProfileUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoyaltyViewModel_Factory implements Factory<LoyaltyViewModel> {
  /**
   * Kept for the factory's whole life and read again on every get, so each view model receives
   * whatever the provider returns at that moment.
   */
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  private LoyaltyViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public LoyaltyViewModel get() {
    return newInstance(profileUseCaseProvider.get());
  }

  public static LoyaltyViewModel_Factory create(
      Provider<ProfileUseCase> profileUseCaseProvider) {
    return new LoyaltyViewModel_Factory(profileUseCaseProvider);
  }

  public static LoyaltyViewModel newInstance(ProfileUseCase profileUseCase) {
    return new LoyaltyViewModel(profileUseCase);
  }
}
