/*
 * Supplies a LosUseCase by passing a LosRepository to
 * DomainModule.provideLosUseCase$app_prodRelease. The repository is pulled from repositoryProvider
 * on each get and handed straight to the module, and create is the only public way to build the
 * factory.
 */
package com.garlazo.di;

import com.garlazo.los.LosRepository;
import com.garlazo.los.LosUseCase;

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
public final class DomainModule_ProvideLosUseCase$app_prodReleaseFactory implements Factory<LosUseCase> {
  private final DomainModule module;

  private final Provider<LosRepository> repositoryProvider;

  private DomainModule_ProvideLosUseCase$app_prodReleaseFactory(DomainModule module, Provider<LosRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LosUseCase get() {
    // The repository is resolved first, so any failure in building it surfaces before the module
    // method is reached.
    return provideLosUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideLosUseCase$app_prodReleaseFactory create(DomainModule module, Provider<LosRepository> repositoryProvider) {
    return new DomainModule_ProvideLosUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  public static LosUseCase provideLosUseCase$app_prodRelease(DomainModule instance, LosRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException on a null use case and otherwise
    // returns its argument unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideLosUseCase$app_prodRelease(repository));
  }
}
