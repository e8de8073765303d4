/*
 * Builds a QrisDashboardViewModel for the dependency graph, asking its provider for a
 * BankingUseCase on each get().
 */
package com.garlazo.payments.qris;

import com.garlazo.domain.payments.BankingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QrisDashboardViewModel_Factory implements Factory<QrisDashboardViewModel> {
  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private QrisDashboardViewModel_Factory(Provider<BankingUseCase> bankingUseCaseProvider) {
    this.bankingUseCaseProvider = bankingUseCaseProvider;
  }

  @Override
  public QrisDashboardViewModel get() {
    // The provider is asked again on every call, so whether the use case is shared depends on that
    // provider's scope; the view model itself is always new.
    return newInstance(bankingUseCaseProvider.get());
  }

  public static QrisDashboardViewModel_Factory create(
      Provider<BankingUseCase> bankingUseCaseProvider) {
    return new QrisDashboardViewModel_Factory(bankingUseCaseProvider);
  }

  /**
   * Plain constructor call with no provider lookup, for callers that already hold a
   * BankingUseCase.
   */
  public static QrisDashboardViewModel newInstance(BankingUseCase bankingUseCase) {
    return new QrisDashboardViewModel(bankingUseCase);
  }
}
