/*
 * Obtains the ProductDao from the AppDatabase through the InventoryDI module: each get resolves
 * the database provider, then the static provideProductDao asks the module for the DAO and rejects
 * a null result. ProductDao is the input type of the product data store factories shown here.
 */
package com.garlazo.inventory.di;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.ProductDao;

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
public final class InventoryDI_ProvideProductDaoFactory implements Factory<ProductDao> {
  private final InventoryDI module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private InventoryDI_ProvideProductDaoFactory(InventoryDI module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductDao get() {
    return provideProductDao(module, appDatabaseProvider.get());
  }

  public static InventoryDI_ProvideProductDaoFactory create(InventoryDI module, Provider<AppDatabase> appDatabaseProvider) {
    return new InventoryDI_ProvideProductDaoFactory(module, appDatabaseProvider);
  }

  public static ProductDao provideProductDao(InventoryDI instance, AppDatabase appDatabase) {
    // A null DAO surfaces here as a NullPointerException at injection time, not later during a
    // query.
    return Preconditions.checkNotNullFromProvides(instance.provideProductDao(appDatabase));
  }
}
