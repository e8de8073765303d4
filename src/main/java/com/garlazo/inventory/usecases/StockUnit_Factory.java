/*
 * Supplies StockUnit objects to Dagger: create wraps the single StockUnitRepo provider, and each
 * get reads that provider and passes the value to newInstance, which constructs a new StockUnit.
 */
package com.garlazo.inventory.usecases;

import com.garlazo.inventory.StockUnitRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StockUnit_Factory implements Factory<StockUnit> {
  private final Provider<StockUnitRepo> stockUnitRepoProvider;

  private StockUnit_Factory(Provider<StockUnitRepo> stockUnitRepoProvider) {
    this.stockUnitRepoProvider = stockUnitRepoProvider;
  }

  @Override
  public StockUnit get() {
    return newInstance(stockUnitRepoProvider.get());
  }

  public static StockUnit_Factory create(
      Provider<StockUnitRepo> stockUnitRepoProvider) {
    return new StockUnit_Factory(stockUnitRepoProvider);
  }

  /**
   * Usable without a factory when a StockUnitRepo is already at hand.
   */
  public static StockUnit newInstance(StockUnitRepo stockUnitRepo) {
    return new StockUnit(stockUnitRepo);
  }
}
