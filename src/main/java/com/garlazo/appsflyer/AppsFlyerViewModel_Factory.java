/*
 * Dagger factory for AppsFlyerViewModel. create wraps a provider of the use case, and each get
 * pulls a use case from that provider and passes it to newInstance, which calls the constructor.
 * The factory keeps no instance, so every get builds a new view model.
 */
package com.garlazo.appsflyer;

import com.garlazo.domain.appsFlyer.AppsFlyerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava"
})
public final class AppsFlyerViewModel_Factory implements Factory<AppsFlyerViewModel> {
  private final Provider<AppsFlyerUseCase> appsFlyerUseCaseProvider;

  private AppsFlyerViewModel_Factory(Provider<AppsFlyerUseCase> appsFlyerUseCaseProvider) {
    this.appsFlyerUseCaseProvider = appsFlyerUseCaseProvider;
  }

  @Override
  public AppsFlyerViewModel get() {
    return newInstance(appsFlyerUseCaseProvider.get());
  }

  public static AppsFlyerViewModel_Factory create(
      Provider<AppsFlyerUseCase> appsFlyerUseCaseProvider) {
    return new AppsFlyerViewModel_Factory(appsFlyerUseCaseProvider);
  }

  public static AppsFlyerViewModel newInstance(AppsFlyerUseCase appsFlyerUseCase) {
    return new AppsFlyerViewModel(appsFlyerUseCase);
  }
}
