/*
 * Dagger factory for InventoryHistoryDetailViewModel. It holds providers for the inventory
 * repository, the product repository and InventoryHistoryRows, and on each get() it takes one
 * value from each and passes them to the constructor. create() builds the factory from providers,
 * while newInstance() builds the view model directly from values already in hand.
 */
package com.garlazo.activities.inventory.detail;

import com.garlazo.database.repository.InventoryRepository;
import com.garlazo.database.repository.ProductRepository;
import com.garlazo.inventory.usecases.InventoryHistoryRows;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InventoryHistoryDetailViewModel_Factory implements Factory<InventoryHistoryDetailViewModel> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<InventoryHistoryRows> inventoryHistoryRowsProvider;

  /**
   * Private so that instances come only through create().
   */
  private InventoryHistoryDetailViewModel_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<InventoryHistoryRows> inventoryHistoryRowsProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.inventoryHistoryRowsProvider = inventoryHistoryRowsProvider;
  }

  @Override
  public InventoryHistoryDetailViewModel get() {
    // Builds a new view model on every call. The providers are read in argument order: inventory,
    // then product, then rows.
    return newInstance(inventoryRepositoryProvider.get(), productRepositoryProvider.get(), inventoryHistoryRowsProvider.get());
  }

  public static InventoryHistoryDetailViewModel_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<InventoryHistoryRows> inventoryHistoryRowsProvider) {
    return new InventoryHistoryDetailViewModel_Factory(inventoryRepositoryProvider, productRepositoryProvider, inventoryHistoryRowsProvider);
  }

  /**
   * Static so callers that already hold the three dependencies can skip providers. Its parameter
   * order must match the view model's constructor.
   */
  public static InventoryHistoryDetailViewModel newInstance(
      InventoryRepository inventoryRepository, ProductRepository productRepository,
      InventoryHistoryRows inventoryHistoryRows) {
    return new InventoryHistoryDetailViewModel(inventoryRepository, productRepository, inventoryHistoryRows);
  }
}
