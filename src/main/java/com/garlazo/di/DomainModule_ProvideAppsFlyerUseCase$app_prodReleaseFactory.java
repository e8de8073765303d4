/*
 * Produces AppsFlyerUseCase from an AppsFlyerRepository through
 * DomainModule.provideAppsFlyerUseCase$app_prodRelease. The repository is requested from its
 * provider on every get(), so the use case is built on whatever that provider currently yields.
 * The module's result is null-checked, and with no scope recorded nothing is cached here.
 */
package com.garlazo.di;

import com.garlazo.data.repository.AppsFlyerRepository;
import com.garlazo.domain.appsFlyer.AppsFlyerUseCase;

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
public final class DomainModule_ProvideAppsFlyerUseCase$app_prodReleaseFactory implements Factory<AppsFlyerUseCase> {
  private final DomainModule module;

  // Provider of AppsFlyerRepository, consulted lazily inside get().
  private final Provider<AppsFlyerRepository> repositoryProvider;

  private DomainModule_ProvideAppsFlyerUseCase$app_prodReleaseFactory(DomainModule module, Provider<AppsFlyerRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppsFlyerUseCase get() {
    // The repository is resolved before the module is called, so any failure while building the
    // repository surfaces here before the use case is made.
    return provideAppsFlyerUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideAppsFlyerUseCase$app_prodReleaseFactory create(DomainModule module, Provider<AppsFlyerRepository> repositoryProvider) {
    return new DomainModule_ProvideAppsFlyerUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static AppsFlyerUseCase provideAppsFlyerUseCase$app_prodRelease(DomainModule instance, AppsFlyerRepository repository) {
    // NullPointerException is thrown if the module returns a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerUseCase$app_prodRelease(repository));
  }
}
