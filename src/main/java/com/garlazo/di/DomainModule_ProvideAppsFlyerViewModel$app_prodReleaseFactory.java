/*
 * Creates AppsFlyerViewModel by passing an AppsFlyerUseCase into
 * DomainModule.provideAppsFlyerViewModel$app_prodRelease. The use case comes from a provider read
 * on every get(), and the view model returned by the module must be non-null. No scope is
 * recorded, so each request asks the module again, and any reuse of a view model is up to the
 * module.
 */
package com.garlazo.di;

import com.garlazo.appsflyer.AppsFlyerViewModel;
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
public final class DomainModule_ProvideAppsFlyerViewModel$app_prodReleaseFactory implements Factory<AppsFlyerViewModel> {
  private final DomainModule module;

  // Despite the name remoteDataSourceProvider, this field supplies an AppsFlyerUseCase, not a data
  // source.
  private final Provider<AppsFlyerUseCase> remoteDataSourceProvider;

  private DomainModule_ProvideAppsFlyerViewModel$app_prodReleaseFactory(DomainModule module, Provider<AppsFlyerUseCase> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public AppsFlyerViewModel get() {
    // The use case is fetched first and then handed to the module with the stored module instance.
    return provideAppsFlyerViewModel$app_prodRelease(module, remoteDataSourceProvider.get());
  }

  public static DomainModule_ProvideAppsFlyerViewModel$app_prodReleaseFactory create(DomainModule module, Provider<AppsFlyerUseCase> remoteDataSourceProvider) {
    return new DomainModule_ProvideAppsFlyerViewModel$app_prodReleaseFactory(module, remoteDataSourceProvider);
  }

  public static AppsFlyerViewModel provideAppsFlyerViewModel$app_prodRelease(DomainModule instance, AppsFlyerUseCase remoteDataSource) {
    // A null view model from the module causes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAppsFlyerViewModel$app_prodRelease(remoteDataSource));
  }
}
