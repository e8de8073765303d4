/*
 * Builds FormViewModel objects for Dagger from one RiskUseCase provider. create stores the
 * provider. Each get call reads it and passes the value to newInstance, which runs the constructor
 * and can also be called directly.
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
public final class FormViewModel_Factory implements Factory<FormViewModel> {
  private final Provider<RiskUseCase> riskUseCaseProvider;

  private FormViewModel_Factory(Provider<RiskUseCase> riskUseCaseProvider) {
    this.riskUseCaseProvider = riskUseCaseProvider;
  }

  @Override
  public FormViewModel get() {
    // The provider is read on each call, not when the factory is built.
    return newInstance(riskUseCaseProvider.get());
  }

  public static FormViewModel_Factory create(Provider<RiskUseCase> riskUseCaseProvider) {
    return new FormViewModel_Factory(riskUseCaseProvider);
  }

  public static FormViewModel newInstance(RiskUseCase riskUseCase) {
    return new FormViewModel(riskUseCase);
  }
}
