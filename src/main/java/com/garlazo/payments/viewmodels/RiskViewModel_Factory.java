/*
 * Builds RiskViewModel from a RiskUseCase provider and a BusinessUseCase provider. create captures
 * both providers, and get resolves them in that order and passes the results to newInstance, which
 * calls the constructor.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.domain.business.BusinessUseCase;
import com.garlazo.domain.payments.RiskUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RiskViewModel_Factory implements Factory<RiskViewModel> {
  private final Provider<RiskUseCase> riskUseCaseProvider;

  private final Provider<BusinessUseCase> businessUseCaseProvider;

  /**
   * Private, so instances come only through create.
   */
  private RiskViewModel_Factory(Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    this.riskUseCaseProvider = riskUseCaseProvider;
    this.businessUseCaseProvider = businessUseCaseProvider;
  }

  @Override
  public RiskViewModel get() {
    // A new RiskViewModel comes back on every call, and each provider is asked again every time.
    return newInstance(riskUseCaseProvider.get(), businessUseCaseProvider.get());
  }

  public static RiskViewModel_Factory create(Provider<RiskUseCase> riskUseCaseProvider,
      Provider<BusinessUseCase> businessUseCaseProvider) {
    return new RiskViewModel_Factory(riskUseCaseProvider, businessUseCaseProvider);
  }

  /**
   * Lets callers that already have both dependencies build the view model without going through
   * providers.
   */
  public static RiskViewModel newInstance(RiskUseCase riskUseCase,
      BusinessUseCase businessUseCase) {
    return new RiskViewModel(riskUseCase, businessUseCase);
  }
}
