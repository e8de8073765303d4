/*
 * Dagger factory for the order detail use case, which follows the API and repository factories in
 * this package: get takes a repository from its provider and hands it to the module's provider
 * method. The static method can also be called directly with a module and a repository, and it
 * rejects a null result.
 */
package com.garlazo.activities.edc.orderdetail.di;

import com.garlazo.activities.edc.orderdetail.repo.EdcOrderDetailRepo;
import com.garlazo.activities.edc.orderdetail.usecase.EdcOrderDetailUseCase;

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
public final class EdcOrderDetailModule_ProvideEdcOrderDetailUseCaseFactory implements Factory<EdcOrderDetailUseCase> {
  private final EdcOrderDetailModule module;

  private final Provider<EdcOrderDetailRepo> repositoryProvider;

  private EdcOrderDetailModule_ProvideEdcOrderDetailUseCaseFactory(EdcOrderDetailModule module, Provider<EdcOrderDetailRepo> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EdcOrderDetailUseCase get() {
    // No caching: each get asks the provider for a repository and calls the module again.
    return provideEdcOrderDetailUseCase(module, repositoryProvider.get());
  }

  public static EdcOrderDetailModule_ProvideEdcOrderDetailUseCaseFactory create(EdcOrderDetailModule module, Provider<EdcOrderDetailRepo> repositoryProvider) {
    return new EdcOrderDetailModule_ProvideEdcOrderDetailUseCaseFactory(module, repositoryProvider);
  }

  public static EdcOrderDetailUseCase provideEdcOrderDetailUseCase(EdcOrderDetailModule instance, EdcOrderDetailRepo repository) {
    // Throws when the module yields null, so consumers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideEdcOrderDetailUseCase(repository));
  }
}
