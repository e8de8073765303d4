/*
 * Supplies RiskUseCase objects to the Dagger graph from a RiskRepository. get() fetches the
 * repository from its provider and hands it to the DomainModule's provide method through the
 * static helper, which rejects a null result. No result is kept, so each get() call builds through
 * the module again.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.RiskUseCase;
import com.garlazo.payments.data.repository.RiskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class DomainModule_ProvideRiskUseCase$app_prodReleaseFactory implements Factory<RiskUseCase> {
  private final DomainModule module;

  private final Provider<RiskRepository> repositoryProvider;

  private DomainModule_ProvideRiskUseCase$app_prodReleaseFactory(DomainModule module, Provider<RiskRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // The repository is requested from its provider on every call.
  @Override
  public RiskUseCase get() {
    return provideRiskUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideRiskUseCase$app_prodReleaseFactory create(DomainModule module, Provider<RiskRepository> repositoryProvider) {
    return new DomainModule_ProvideRiskUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static RiskUseCase provideRiskUseCase$app_prodRelease(DomainModule instance, RiskRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRiskUseCase$app_prodRelease(repository));
  }
}
