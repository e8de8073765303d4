/*
 * Supplies an UploadPhotoUseCase by passing a LivelinessRepository, taken from its provider, to
 * DomainModule. create stores the module and the provider; get reads the provider on each call and
 * delegates to the static method, which calls the module and fails if the result is null.
 */
package com.garlazo.di;

import com.garlazo.domain.liveliness.UploadPhotoUseCase;
import com.garlazo.los.LivelinessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is listed, so this binding is unscoped.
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
public final class DomainModule_ProvideUploadPhotoUseCase$app_prodReleaseFactory implements Factory<UploadPhotoUseCase> {
  private final DomainModule module;

  private final Provider<LivelinessRepository> repositoryProvider;

  private DomainModule_ProvideUploadPhotoUseCase$app_prodReleaseFactory(DomainModule module, Provider<LivelinessRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  // Nothing is cached; each call asks the provider and the module again.
  @Override
  public UploadPhotoUseCase get() {
    return provideUploadPhotoUseCase$app_prodRelease(module, repositoryProvider.get());
  }

  public static DomainModule_ProvideUploadPhotoUseCase$app_prodReleaseFactory create(DomainModule module, Provider<LivelinessRepository> repositoryProvider) {
    return new DomainModule_ProvideUploadPhotoUseCase$app_prodReleaseFactory(module, repositoryProvider);
  }

  // Being static, it can be called with a module and a repository directly, without creating the
  // factory.
  public static UploadPhotoUseCase provideUploadPhotoUseCase$app_prodRelease(DomainModule instance, LivelinessRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadPhotoUseCase$app_prodRelease(repository));
  }
}
