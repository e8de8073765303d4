/*
 * Supplies StockUnitViewModel instances to Dagger. create stores providers for the StockUnit use
 * case and a background CoroutineDispatcher. Each get resolves both, in that order, then calls the
 * constructor through newInstance. Nothing is cached, so each get makes a new view model.
 */
package com.garlazo.inventory.ui;

import com.garlazo.inventory.usecases.StockUnit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StockUnitViewModel_Factory implements Factory<StockUnitViewModel> {
  private final Provider<StockUnit> stockUnitProvider;

  // The same dispatcher type that the InventoryDI background dispatcher factory produces.
  private final Provider<CoroutineDispatcher> backgroundDispatcherProvider;

  private StockUnitViewModel_Factory(Provider<StockUnit> stockUnitProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    this.stockUnitProvider = stockUnitProvider;
    this.backgroundDispatcherProvider = backgroundDispatcherProvider;
  }

  @Override
  public StockUnitViewModel get() {
    return newInstance(stockUnitProvider.get(), backgroundDispatcherProvider.get());
  }

  public static StockUnitViewModel_Factory create(Provider<StockUnit> stockUnitProvider,
      Provider<CoroutineDispatcher> backgroundDispatcherProvider) {
    return new StockUnitViewModel_Factory(stockUnitProvider, backgroundDispatcherProvider);
  }

  // Builds from ready values, skipping the providers.
  public static StockUnitViewModel newInstance(StockUnit stockUnit,
      CoroutineDispatcher backgroundDispatcher) {
    return new StockUnitViewModel(stockUnit, backgroundDispatcher);
  }
}
