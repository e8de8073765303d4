/*
 * Supplies a ReferralUseCase by passing a ReferralRepository, read from its provider, to
 * DomainModule. The graph calls create once with the module and the provider; each get reads the
 * provider and calls the static method, which builds the use case through the module and rejects a
 * null result.
 */
package com.garlazo.di;

import com.garlazo.referral.repository.ReferralRepository;
import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvidesReferralUseCase$app_prodReleaseFactory implements Factory<ReferralUseCase> {
  private final DomainModule module;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private DomainModule_ProvidesReferralUseCase$app_prodReleaseFactory(DomainModule module, Provider<ReferralRepository> referralRepositoryProvider) {
    this.module = module;
    this.referralRepositoryProvider = referralRepositoryProvider;
  }

  // Nothing is cached here, so every call reaches the provider and the module again.
  @Override
  public ReferralUseCase get() {
    return providesReferralUseCase$app_prodRelease(module, referralRepositoryProvider.get());
  }

  public static DomainModule_ProvidesReferralUseCase$app_prodReleaseFactory create(DomainModule module, Provider<ReferralRepository> referralRepositoryProvider) {
    return new DomainModule_ProvidesReferralUseCase$app_prodReleaseFactory(module, referralRepositoryProvider);
  }

  public static ReferralUseCase providesReferralUseCase$app_prodRelease(DomainModule instance, ReferralRepository referralRepository) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesReferralUseCase$app_prodRelease(referralRepository));
  }
}
