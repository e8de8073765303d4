/*
 * Builds LeaderboardWebViewModel instances for dependency injection. create stores a
 * ReferralUseCase provider, and each get call asks that provider for a use case and passes it to
 * newInstance. Each get therefore returns a new view model. newInstance can also be called
 * directly with an existing use case, skipping the provider.
 */
package com.garlazo.activities.referral.leaderboard.models;

import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LeaderboardWebViewModel_Factory implements Factory<LeaderboardWebViewModel> {
  private final Provider<ReferralUseCase> referralUseCaseProvider;

  private LeaderboardWebViewModel_Factory(Provider<ReferralUseCase> referralUseCaseProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  @Override
  public LeaderboardWebViewModel get() {
    return newInstance(referralUseCaseProvider.get());
  }

  public static LeaderboardWebViewModel_Factory create(
      Provider<ReferralUseCase> referralUseCaseProvider) {
    return new LeaderboardWebViewModel_Factory(referralUseCaseProvider);
  }

  public static LeaderboardWebViewModel newInstance(ReferralUseCase referralUseCase) {
    return new LeaderboardWebViewModel(referralUseCase);
  }
}
