/*
 * Supplies PaymentsVMFactory objects built from FinproUseCase, OrdersUseCase and BankingUseCase
 * providers: create stores them, and get resolves them in that order and passes them to
 * newInstance, which calls the PaymentsVMFactory constructor.
 */
package com.garlazo.payments.viewmodels;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.OrdersUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The javax.inject.Singleton entry records that PaymentsVMFactory is bound as a singleton; this
 * class does not cache, so holding a single instance is left to the component that uses it.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PaymentsVMFactory_Factory implements Factory<PaymentsVMFactory> {
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private PaymentsVMFactory_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.bankingUseCaseProvider = bankingUseCaseProvider;
  }

  // Builds a new PaymentsVMFactory on every call, so calling it directly yields separate instances
  // despite the singleton scope.
  @Override
  public PaymentsVMFactory get() {
    return newInstance(finproUseCaseProvider.get(), ordersUseCaseProvider.get(), bankingUseCaseProvider.get());
  }

  public static PaymentsVMFactory_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider) {
    return new PaymentsVMFactory_Factory(finproUseCaseProvider, ordersUseCaseProvider, bankingUseCaseProvider);
  }

  // Static path for callers already holding the three use cases.
  public static PaymentsVMFactory newInstance(FinproUseCase finproUseCase,
      OrdersUseCase ordersUseCase, BankingUseCase bankingUseCase) {
    return new PaymentsVMFactory(finproUseCase, ordersUseCase, bankingUseCase);
  }
}
