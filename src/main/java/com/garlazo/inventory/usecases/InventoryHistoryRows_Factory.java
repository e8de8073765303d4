/*
 * Supplies InventoryHistoryRows objects to Dagger. create stores three providers, and each get
 * call asks every provider for a value, in the constructor's parameter order, and passes them to
 * newInstance, which calls the InventoryHistoryRows constructor, so every get yields a new object.
 * The empty ScopeMetadata marks no scope, and QualifierMetadata names the IoDispatcher qualifier
 * among the dependencies.
 */
package com.garlazo.inventory.usecases;

import com.garlazo.database.repository.InventoryRepository;
import com.garlazo.database.repository.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.IoDispatcher")
@DaggerGenerated
public final class InventoryHistoryRows_Factory implements Factory<InventoryHistoryRows> {
  private final Provider<InventoryRepository> inventoryRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Provider for the dispatcher argument; its value is read only when get runs, not when the
   * factory is built.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private InventoryHistoryRows_Factory(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.inventoryRepositoryProvider = inventoryRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public InventoryHistoryRows get() {
    return newInstance(inventoryRepositoryProvider.get(), productRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static InventoryHistoryRows_Factory create(
      Provider<InventoryRepository> inventoryRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    // The constructor is private, so create is the way to obtain this factory.
    return new InventoryHistoryRows_Factory(inventoryRepositoryProvider, productRepositoryProvider, ioDispatcherProvider);
  }

  public static InventoryHistoryRows newInstance(InventoryRepository inventoryRepository,
      ProductRepository productRepository, CoroutineDispatcher ioDispatcher) {
    return new InventoryHistoryRows(inventoryRepository, productRepository, ioDispatcher);
  }
}
