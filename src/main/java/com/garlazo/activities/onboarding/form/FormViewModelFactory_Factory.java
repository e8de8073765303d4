/*
 * Builds FormViewModelFactory objects for Dagger from a single RiskUseCase provider. create stores
 * the provider. Each get call reads a fresh value from it and passes that to newInstance, which
 * runs the constructor and can also be called directly.
 */
package com.garlazo.activities.onboarding.form;

import com.garlazo.domain.payments.RiskUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FormViewModelFactory_Factory implements Factory<FormViewModelFactory> {
  private final Provider<RiskUseCase> riskUseCaseProvider;

  private FormViewModelFactory_Factory(Provider<RiskUseCase> riskUseCaseProvider) {
    this.riskUseCaseProvider = riskUseCaseProvider;
  }

  @Override
  public FormViewModelFactory get() {
    // The provider is read on each call, not when the factory is built.
    return newInstance(riskUseCaseProvider.get());
  }

  public static FormViewModelFactory_Factory create(Provider<RiskUseCase> riskUseCaseProvider) {
    return new FormViewModelFactory_Factory(riskUseCaseProvider);
  }

  public static FormViewModelFactory newInstance(RiskUseCase riskUseCase) {
    return new FormViewModelFactory(riskUseCase);
  }
}
