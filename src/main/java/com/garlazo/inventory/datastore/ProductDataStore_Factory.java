/*
 * Produces ProductDataStore objects that wrap a ProductDao: each get asks the stored provider for
 * a DAO and passes it to the ProductDataStore constructor via newInstance, so no instance is
 * cached here.
 */
package com.garlazo.inventory.datastore;

import com.garlazo.database.dao.ProductDao;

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
public final class ProductDataStore_Factory implements Factory<ProductDataStore> {
  private final Provider<ProductDao> daoProvider;

  private ProductDataStore_Factory(Provider<ProductDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ProductDataStore get() {
    return newInstance(daoProvider.get());
  }

  // The only entry point, since the constructor is private; the provider is kept for later get
  // calls.
  public static ProductDataStore_Factory create(Provider<ProductDao> daoProvider) {
    return new ProductDataStore_Factory(daoProvider);
  }

  public static ProductDataStore newInstance(ProductDao dao) {
    return new ProductDataStore(dao);
  }
}
