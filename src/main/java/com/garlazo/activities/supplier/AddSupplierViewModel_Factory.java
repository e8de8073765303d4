/*
 * Dagger factory that builds an AddSupplierViewModel from the remote data source its provider
 * supplies. Each get call asks the provider again and returns a new view model.
 */
package com.garlazo.activities.supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddSupplierViewModel_Factory implements Factory<AddSupplierViewModel> {
  private final Provider<AddSupplierRemoteDataSource> addSupplierRemoteDataSourceProvider;

  private AddSupplierViewModel_Factory(
      Provider<AddSupplierRemoteDataSource> addSupplierRemoteDataSourceProvider) {
    this.addSupplierRemoteDataSourceProvider = addSupplierRemoteDataSourceProvider;
  }

  @Override
  public AddSupplierViewModel get() {
    // A new instance is built on every call, so any caching or scoping has to come from the
    // component that holds this factory.
    return newInstance(addSupplierRemoteDataSourceProvider.get());
  }

  public static AddSupplierViewModel_Factory create(
      Provider<AddSupplierRemoteDataSource> addSupplierRemoteDataSourceProvider) {
    return new AddSupplierViewModel_Factory(addSupplierRemoteDataSourceProvider);
  }

  /**
   * Lets generated code build the view model directly from a data source it already has, without a
   * provider.
   */
  public static AddSupplierViewModel newInstance(
      AddSupplierRemoteDataSource addSupplierRemoteDataSource) {
    return new AddSupplierViewModel(addSupplierRemoteDataSource);
  }
}
