/*
 * Builds a BankingUseCase around a BankingRepository through DomainModule. The repository is
 * fetched from its provider inside get(). Together with the repository factory, this forms a chain
 * that resolves remote data source, then repository, then use case.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.payments.data.repository.BankingRepository;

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
public final class DomainModule_ProvideBankingUseCase$app_prodReleaseFactory implements Factory<BankingUseCase> {
  private final DomainModule module;

  // Source of the repository given to the module. It is read once per get().
  private final Provider<BankingRepository> repositoryProvider;

  private DomainModule_ProvideBankingUseCase$app_prodReleaseFactory(DomainModule module, Provider<BankingRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BankingUseCase get() {
    // The repository is resolved before the module runs. If that fails, no use case is created.
    return provideBankingUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideBankingUseCase$app_prodReleaseFactory create(DomainModule module, Provider<BankingRepository> repositoryProvider) {
    return new DomainModule_ProvideBankingUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static BankingUseCase provideBankingUseCase$app_prodRelease(DomainModule instance, BankingRepository repository) {
    // Throws NullPointerException if the module returns null, so callers never receive a null use
    // case.
    return Preconditions.checkNotNullFromProvides(instance.provideBankingUseCase$app_prodRelease(repository));
  }
}
