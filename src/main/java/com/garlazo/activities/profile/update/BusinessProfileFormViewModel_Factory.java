/*
 * Supplies BusinessProfileFormViewModel instances for Dagger. The four providers given to create
 * are stored. Each get call pulls one value from every provider and passes them to newInstance,
 * which calls the constructor.
 */
package com.garlazo.activities.profile.update;

import com.garlazo.database.repository.BusinessRepository;
import com.garlazo.domain.config.AutoRecordUseCase;
import com.garlazo.domain.config.StockConfigUseCase;
import com.garlazo.payments.data.repository.PaymentsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BusinessProfileFormViewModel_Factory implements Factory<BusinessProfileFormViewModel> {
  /**
   * These are kept as providers rather than values, so each dependency is fetched only when get
   * runs.
   */
  private final Provider<PaymentsRepository> paymentsRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<StockConfigUseCase> stockConfigUseCaseProvider;

  private final Provider<AutoRecordUseCase> autoRecordConfigUseCaseProvider;

  /**
   * Private, so instances come only from create.
   */
  private BusinessProfileFormViewModel_Factory(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<StockConfigUseCase> stockConfigUseCaseProvider,
      Provider<AutoRecordUseCase> autoRecordConfigUseCaseProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.stockConfigUseCaseProvider = stockConfigUseCaseProvider;
    this.autoRecordConfigUseCaseProvider = autoRecordConfigUseCaseProvider;
  }

  @Override
  public BusinessProfileFormViewModel get() {
    // The providers are queried in constructor-argument order on every call, and newInstance
    // always uses new, so two get calls build two view models.
    return newInstance(paymentsRepositoryProvider.get(), businessRepositoryProvider.get(), stockConfigUseCaseProvider.get(), autoRecordConfigUseCaseProvider.get());
  }

  public static BusinessProfileFormViewModel_Factory create(
      Provider<PaymentsRepository> paymentsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<StockConfigUseCase> stockConfigUseCaseProvider,
      Provider<AutoRecordUseCase> autoRecordConfigUseCaseProvider) {
    return new BusinessProfileFormViewModel_Factory(paymentsRepositoryProvider, businessRepositoryProvider, stockConfigUseCaseProvider, autoRecordConfigUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds the four dependencies can build the view model without
   * a factory.
   */
  public static BusinessProfileFormViewModel newInstance(PaymentsRepository paymentsRepository,
      BusinessRepository businessRepository, StockConfigUseCase stockConfigUseCase,
      AutoRecordUseCase autoRecordConfigUseCase) {
    return new BusinessProfileFormViewModel(paymentsRepository, businessRepository, stockConfigUseCase, autoRecordConfigUseCase);
  }
}
