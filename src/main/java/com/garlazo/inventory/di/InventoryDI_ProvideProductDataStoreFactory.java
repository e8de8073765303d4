/*
 * Wraps a ProductDao as a ProductLocalDataStore through the InventoryDI module. get resolves the
 * DAO provider and calls the static provideProductDataStore, which forwards to the module and
 * rejects null. The declared result type is ProductLocalDataStore rather than a concrete class, so
 * the module chooses what backs it; that type is what the product repository factories consume.
 */
package com.garlazo.inventory.di;

import com.garlazo.database.dao.ProductDao;
import com.garlazo.inventory.datastore.ProductLocalDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InventoryDI_ProvideProductDataStoreFactory implements Factory<ProductLocalDataStore> {
  private final InventoryDI module;

  private final Provider<ProductDao> productDaoProvider;

  private InventoryDI_ProvideProductDataStoreFactory(InventoryDI module, Provider<ProductDao> productDaoProvider) {
    this.module = module;
    this.productDaoProvider = productDaoProvider;
  }

  @Override
  public ProductLocalDataStore get() {
    return provideProductDataStore(module, productDaoProvider.get());
  }

  public static InventoryDI_ProvideProductDataStoreFactory create(InventoryDI module, Provider<ProductDao> productDaoProvider) {
    return new InventoryDI_ProvideProductDataStoreFactory(module, productDaoProvider);
  }

  public static ProductLocalDataStore provideProductDataStore(InventoryDI instance, ProductDao productDao) {
    // checkNotNullFromProvides throws NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDataStore(productDao));
  }
}
