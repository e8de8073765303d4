/*
 * Builds OrderHistoryViewModel from three use-case providers: create stores them, get reads each
 * one and passes the results to newInstance, and newInstance calls the view model's constructor.
 */
package com.garlazo.payments.history;

import com.garlazo.domain.payments.BankingUseCase;
import com.garlazo.domain.payments.FinproUseCase;
import com.garlazo.domain.payments.OrdersUseCase;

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
    "rawtypes"
})
public final class OrderHistoryViewModel_Factory implements Factory<OrderHistoryViewModel> {
  // The three providers are held for the factory's lifetime and read again on each get call.
  private final Provider<FinproUseCase> finproUseCaseProvider;

  private final Provider<OrdersUseCase> ordersUseCaseProvider;

  private final Provider<BankingUseCase> bankingUseCaseProvider;

  private OrderHistoryViewModel_Factory(Provider<FinproUseCase> finproUseCaseProvider,
      Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider) {
    this.finproUseCaseProvider = finproUseCaseProvider;
    this.ordersUseCaseProvider = ordersUseCaseProvider;
    this.bankingUseCaseProvider = bankingUseCaseProvider;
  }

  @Override
  public OrderHistoryViewModel get() {
    // Providers are read in the constructor's parameter order (finpro, orders, then banking), and
    // each call returns a newly constructed view model.
    return newInstance(finproUseCaseProvider.get(), ordersUseCaseProvider.get(), bankingUseCaseProvider.get());
  }

  public static OrderHistoryViewModel_Factory create(
      Provider<FinproUseCase> finproUseCaseProvider, Provider<OrdersUseCase> ordersUseCaseProvider,
      Provider<BankingUseCase> bankingUseCaseProvider) {
    return new OrderHistoryViewModel_Factory(finproUseCaseProvider, ordersUseCaseProvider, bankingUseCaseProvider);
  }

  // Static so the view model can be built from plain use-case instances without creating the
  // factory.
  public static OrderHistoryViewModel newInstance(FinproUseCase finproUseCase,
      OrdersUseCase ordersUseCase, BankingUseCase bankingUseCase) {
    return new OrderHistoryViewModel(finproUseCase, ordersUseCase, bankingUseCase);
  }
}
