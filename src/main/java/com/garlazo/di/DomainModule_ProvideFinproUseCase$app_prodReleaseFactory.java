/*
 * Builds a FinproUseCase around a FinproRemoteRepository through DomainModule. The repository is
 * fetched from its provider inside get(), so one call here can also set off the repository
 * factory's resolution of its three remote inputs.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.payments.data.repository.FinproRemoteRepository;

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
public final class DomainModule_ProvideFinproUseCase$app_prodReleaseFactory implements Factory<FinproUseCase> {
  private final DomainModule module;

  // Provider for the remote repository. It is read once per get().
  private final Provider<FinproRemoteRepository> repositoryProvider;

  private DomainModule_ProvideFinproUseCase$app_prodReleaseFactory(DomainModule module, Provider<FinproRemoteRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FinproUseCase get() {
    // The repository is resolved before the module runs. If that throws, no use case is made.
    return provideFinproUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideFinproUseCase$app_prodReleaseFactory create(DomainModule module, Provider<FinproRemoteRepository> repositoryProvider) {
    return new DomainModule_ProvideFinproUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static FinproUseCase provideFinproUseCase$app_prodRelease(DomainModule instance, FinproRemoteRepository repository) {
    // Rejects a null use case from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFinproUseCase$app_prodRelease(repository));
  }
}
