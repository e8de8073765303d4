/*
 * Supplies a ProfileUseCase that DomainModule builds from a UserRepository, a TierRemoteDataSource
 * and a FinproRemoteDataSource. create records the module and the three providers; get pulls one
 * value from each provider and hands them in that order to the static provide method. That method
 * calls the module and throws a NullPointerException when the module returns null. The factory
 * itself stores no use case, so each get reaches the module again.
 */
package com.garlazo.di;

import com.garlazo.data.repository.TierRemoteDataSource;
import com.garlazo.data.repository.UserRepository;
import com.garlazo.domain.profile.ProfileUseCase;
import com.garlazo.payments.data.repository.FinproRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata records that the binding has no scope.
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
public final class DomainModule_ProvidesProfileUseCase$app_prodReleaseFactory implements Factory<ProfileUseCase> {
  private final DomainModule module;

  private final Provider<UserRepository> repositoryProvider;

  private final Provider<TierRemoteDataSource> tierServiceProvider;

  private final Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider;

  private DomainModule_ProvidesProfileUseCase$app_prodReleaseFactory(DomainModule module, Provider<UserRepository> repositoryProvider, Provider<TierRemoteDataSource> tierServiceProvider, Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.tierServiceProvider = tierServiceProvider;
    this.finproRemoteDataSourceProvider = finproRemoteDataSourceProvider;
  }

  // Every call reads all three providers before calling the module; if any provider throws, the
  // module is not called.
  @Override
  public ProfileUseCase get() {
    return providesProfileUseCase$app_prodRelease(module, repositoryProvider.get(), tierServiceProvider.get(), finproRemoteDataSourceProvider.get());
  }

  public static DomainModule_ProvidesProfileUseCase$app_prodReleaseFactory create(DomainModule module, Provider<UserRepository> repositoryProvider, Provider<TierRemoteDataSource> tierServiceProvider, Provider<FinproRemoteDataSource> finproRemoteDataSourceProvider) {
    return new DomainModule_ProvidesProfileUseCase$app_prodReleaseFactory(module, repositoryProvider, tierServiceProvider, finproRemoteDataSourceProvider);
  }

  // The tierService argument is a TierRemoteDataSource and is passed to the module unchanged.
  public static ProfileUseCase providesProfileUseCase$app_prodRelease(DomainModule instance, UserRepository repository, TierRemoteDataSource tierService, FinproRemoteDataSource finproRemoteDataSource) {
    // Guards against a null result from the module by throwing instead of returning it.
    return Preconditions.checkNotNullFromProvides(instance.providesProfileUseCase$app_prodRelease(repository, tierService, finproRemoteDataSource));
  }
}
