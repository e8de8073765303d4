/*
 * Supplies CashListViewModelFactory objects by pulling a com.garlazo Application and a
 * ProductInventory from two providers. create stores both providers. get resolves each one per
 * call, application first and then inventory, and hands them to newInstance, which runs the
 * constructor, so every get yields a new factory.
 */
package com.garlazo.activities.expense;

import com.garlazo.Application;
import com.garlazo.inventory.usecases.ProductInventory;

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
public final class CashListViewModelFactory_Factory implements Factory<CashListViewModelFactory> {
  // This is com.garlazo.Application, not the android.app.Application that CashListViewModel
  // takes.
  private final Provider<Application> applicationProvider;

  // Resolved on each get call and never cached here, so whether one inventory is shared across
  // factories depends only on the provider's own binding.
  private final Provider<ProductInventory> inventoryProvider;

  private CashListViewModelFactory_Factory(Provider<Application> applicationProvider,
      Provider<ProductInventory> inventoryProvider) {
    this.applicationProvider = applicationProvider;
    this.inventoryProvider = inventoryProvider;
  }

  @Override
  public CashListViewModelFactory get() {
    return newInstance(applicationProvider.get(), inventoryProvider.get());
  }

  public static CashListViewModelFactory_Factory create(Provider<Application> applicationProvider,
      Provider<ProductInventory> inventoryProvider) {
    return new CashListViewModelFactory_Factory(applicationProvider, inventoryProvider);
  }

  public static CashListViewModelFactory newInstance(Application application,
      ProductInventory inventory) {
    return new CashListViewModelFactory(application, inventory);
  }
}
