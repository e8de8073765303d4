/*
 * Obtains the InventoryDao from the AppDatabase through the InventoryDI module. get fetches the
 * database from its provider and passes it to the static provideInventoryDao, which asks the
 * module for the DAO and rejects null. InventoryDao is the type the stock unit data store
 * factories in this code take.
 */
package com.garlazo.inventory.di;

import com.garlazo.database.AppDatabase;
import com.garlazo.database.dao.InventoryDao;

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
public final class InventoryDI_ProvideInventoryDaoFactory implements Factory<InventoryDao> {
  private final InventoryDI module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private InventoryDI_ProvideInventoryDaoFactory(InventoryDI module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public InventoryDao get() {
    return provideInventoryDao(module, appDatabaseProvider.get());
  }

  public static InventoryDI_ProvideInventoryDaoFactory create(InventoryDI module, Provider<AppDatabase> appDatabaseProvider) {
    return new InventoryDI_ProvideInventoryDaoFactory(module, appDatabaseProvider);
  }

  public static InventoryDao provideInventoryDao(InventoryDI instance, AppDatabase appDatabase) {
    // Throws NullPointerException if the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideInventoryDao(appDatabase));
  }
}
