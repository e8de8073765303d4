/*
 * Supplies a ProductCategoryDao obtained from an AppDatabase through
 * DomainModule.provideProductCategoryDao$app_prodRelease. get resolves the database through
 * appDatabaseProvider and hands it to the static method, and create builds the factory because the
 * constructor is private.
 */
package com.garlazo.di;

import com.garlazo.activities.productcategory.data.model.ProductCategoryDao;
import com.garlazo.database.AppDatabase;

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
public final class DomainModule_ProvideProductCategoryDao$app_prodReleaseFactory implements Factory<ProductCategoryDao> {
  private final DomainModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  private DomainModule_ProvideProductCategoryDao$app_prodReleaseFactory(DomainModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProductCategoryDao get() {
    // The database is looked up on every get, and the module is asked again each time; no DAO is
    // stored here.
    return provideProductCategoryDao$app_prodRelease(module, appDatabaseProvider.get());
  }

  public static DomainModule_ProvideProductCategoryDao$app_prodReleaseFactory create(DomainModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new DomainModule_ProvideProductCategoryDao$app_prodReleaseFactory(module, appDatabaseProvider);
  }

  public static ProductCategoryDao provideProductCategoryDao$app_prodRelease(DomainModule instance, AppDatabase appDatabase) {
    // A null DAO from the module triggers a NullPointerException rather than reaching dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideProductCategoryDao$app_prodRelease(appDatabase));
  }
}
