/*
 * Fills IncomeExpenseTab's cashListViewModelFactory field from a provider. create wraps the
 * provider. injectMembers resolves it once per call and passes the result to the static setter,
 * which assigns the field directly.
 */
package com.garlazo.activities.expense;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IncomeExpenseTab_MembersInjector implements MembersInjector<IncomeExpenseTab> {
  private final Provider<CashListViewModelFactory> cashListViewModelFactoryProvider;

  private IncomeExpenseTab_MembersInjector(
      Provider<CashListViewModelFactory> cashListViewModelFactoryProvider) {
    this.cashListViewModelFactoryProvider = cashListViewModelFactoryProvider;
  }

  public static MembersInjector<IncomeExpenseTab> create(
      Provider<CashListViewModelFactory> cashListViewModelFactoryProvider) {
    return new IncomeExpenseTab_MembersInjector(cashListViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(IncomeExpenseTab instance) {
    injectCashListViewModelFactory(instance, cashListViewModelFactoryProvider.get());
  }

  // Static and public so the field can be set without a MembersInjector instance. The direct
  // assignment needs the field to be visible from this package, so the field cannot be private.
  @InjectedFieldSignature("com.garlazo.activities.expense.IncomeExpenseTab.cashListViewModelFactory")
  public static void injectCashListViewModelFactory(IncomeExpenseTab instance,
      CashListViewModelFactory cashListViewModelFactory) {
    instance.cashListViewModelFactory = cashListViewModelFactory;
  }
}
