/*
 * Builds a JanusUseCase around a JanusRemoteRepository by calling DomainModule. The repository is
 * resolved from its provider inside get(). Combined with the repository factory, this gives a
 * chain of remote data source, then repository, then use case.
 */
package com.garlazo.di;

import com.garlazo.domain.payments.JanusUseCase;
import com.garlazo.payments.data.repository.JanusRemoteRepository;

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
public final class DomainModule_ProvideJanusUseCase$app_prodReleaseFactory implements Factory<JanusUseCase> {
  private final DomainModule module;

  // Provider for the remote repository given to the module. It is read once per get().
  private final Provider<JanusRemoteRepository> repositoryProvider;

  private DomainModule_ProvideJanusUseCase$app_prodReleaseFactory(DomainModule module, Provider<JanusRemoteRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JanusUseCase get() {
    // The repository is resolved first. If that fails, the module is not called and no use case is
    // produced.
    return provideJanusUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideJanusUseCase$app_prodReleaseFactory create(DomainModule module, Provider<JanusRemoteRepository> repositoryProvider) {
    return new DomainModule_ProvideJanusUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static JanusUseCase provideJanusUseCase$app_prodRelease(DomainModule instance, JanusRemoteRepository repository) {
    // Throws NullPointerException if the module returns null, so the graph never receives a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideJanusUseCase$app_prodRelease(repository));
  }
}
