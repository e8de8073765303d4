/*
 * Supplies an AddSupplierRemoteDataSource straight from NetworkModule, with no other dependencies.
 * get calls the static method, which asks the module for the data source and throws if it returns
 * null.
 */
package com.garlazo.di;

import com.garlazo.activities.supplier.AddSupplierRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the binding is scoped to javax.inject.Singleton; this class keeps no instance
 * itself, so each get calls the module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAddSupplierRemoteDataSourceFactory implements Factory<AddSupplierRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvideAddSupplierRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  // Takes no providers, so the module alone decides how the data source is built.
  @Override
  public AddSupplierRemoteDataSource get() {
    return provideAddSupplierRemoteDataSource(module);
  }

  public static NetworkModule_ProvideAddSupplierRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideAddSupplierRemoteDataSourceFactory(module);
  }

  public static AddSupplierRemoteDataSource provideAddSupplierRemoteDataSource(NetworkModule instance) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAddSupplierRemoteDataSource());
  }
}
