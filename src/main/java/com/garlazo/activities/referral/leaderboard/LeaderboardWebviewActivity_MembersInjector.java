/*
 * Sets the referralUseCase field on a LeaderboardWebviewActivity. A ReferralUseCase provider is
 * fixed at creation through the static create method, because the constructor is private. On each
 * injectMembers call, the injector fetches a value from that provider and assigns it through
 * injectReferralUseCase. Because that assignment method is static, a value can also be assigned
 * directly without a provider.
 */
package com.garlazo.activities.referral.leaderboard;

import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class LeaderboardWebviewActivity_MembersInjector implements MembersInjector<LeaderboardWebviewActivity> {
  private final Provider<ReferralUseCase> referralUseCaseProvider;

  private LeaderboardWebviewActivity_MembersInjector(
      Provider<ReferralUseCase> referralUseCaseProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  @Override
  public void injectMembers(LeaderboardWebviewActivity instance) {
    // Calls the provider on every injection, so whether activities share one ReferralUseCase
    // depends on the provider's scoping.
    injectReferralUseCase(instance, referralUseCaseProvider.get());
  }

  public static MembersInjector<LeaderboardWebviewActivity> create(
      Provider<ReferralUseCase> referralUseCaseProvider) {
    return new LeaderboardWebviewActivity_MembersInjector(referralUseCaseProvider);
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.garlazo.activities.referral.leaderboard.LeaderboardWebviewActivity.referralUseCase")
  public static void injectReferralUseCase(LeaderboardWebviewActivity instance,
      ReferralUseCase referralUseCase) {
    instance.referralUseCase = referralUseCase;
  }
}
