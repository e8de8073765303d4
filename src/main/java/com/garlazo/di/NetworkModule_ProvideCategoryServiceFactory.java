/*
 * Supplies a ProductCategoryService that NetworkModule builds from a Retrofit instance. create
 * stores the module and a Retrofit provider; get reads the provider and passes the Retrofit to the
 * static method, which calls the module and rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.activities.productcategory.data.model.ProductCategoryService;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory keeps no service, so every get reads the
 * provider and calls the module again.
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
public final class NetworkModule_ProvideCategoryServiceFactory implements Factory<ProductCategoryService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideCategoryServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit provider is read on each call before the module is asked.
  @Override
  public ProductCategoryService get() {
    return provideCategoryService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCategoryServiceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCategoryServiceFactory(module, retrofitProvider);
  }

  public static ProductCategoryService provideCategoryService(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideCategoryService(retrofit));
  }
}
