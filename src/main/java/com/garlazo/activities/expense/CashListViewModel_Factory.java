/*
 * Supplies CashListViewModel objects from providers of the Android Application and a
 * ProductInventory. get resolves both providers on every call, in that order, and newInstance
 * passes them to the constructor, so each get builds a new view model.
 */
package com.garlazo.activities.expense;

import android.app.Application;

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
public final class CashListViewModel_Factory implements Factory<CashListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProductInventory> productInventoryProvider;

  private CashListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ProductInventory> productInventoryProvider) {
    this.applicationProvider = applicationProvider;
    this.productInventoryProvider = productInventoryProvider;
  }

  @Override
  public CashListViewModel get() {
    return newInstance(applicationProvider.get(), productInventoryProvider.get());
  }

  public static CashListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ProductInventory> productInventoryProvider) {
    return new CashListViewModel_Factory(applicationProvider, productInventoryProvider);
  }

  // Argument order mirrors the CashListViewModel constructor; if that constructor's parameters
  // change, this call, get and create must change together.
  public static CashListViewModel newInstance(Application application,
      ProductInventory productInventory) {
    return new CashListViewModel(application, productInventory);
  }
}
