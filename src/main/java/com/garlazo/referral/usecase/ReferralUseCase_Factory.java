/*
 * Supplies ReferralUseCase instances to Dagger. Each get() asks the held ReferralRepository
 * provider for a repository and hands it to the ReferralUseCase constructor through newInstance.
 * With no scope recorded, every get() yields a new use case. newInstance also lets callers build
 * one directly from a repository they already have.
 */
package com.garlazo.referral.usecase;

import com.garlazo.referral.repository.ReferralRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReferralUseCase_Factory implements Factory<ReferralUseCase> {
  private final Provider<ReferralRepository> referralRepositoryProvider;

  private ReferralUseCase_Factory(Provider<ReferralRepository> referralRepositoryProvider) {
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  @Override
  public ReferralUseCase get() {
    return newInstance(referralRepositoryProvider.get());
  }

  public static ReferralUseCase_Factory create(
      Provider<ReferralRepository> referralRepositoryProvider) {
    return new ReferralUseCase_Factory(referralRepositoryProvider);
  }

  public static ReferralUseCase newInstance(ReferralRepository referralRepository) {
    return new ReferralUseCase(referralRepository);
  }
}
