/*
 * Supplies the CatalogService that NetworkModule builds from an OkHttpClient. get() first resolves
 * the client from okHttpClientProvider, then passes it to the static
 * provideProductCatalogDataSource. That method calls the module and throws rather than return
 * null. Nothing is cached here: every get() asks the provider and the module again, and the
 * singleton scope metadata leaves keeping one instance to the enclosing component.
 */
package com.garlazo.di;

import com.garlazo.activities.catalogproduct.data.CatalogService;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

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
public final class NetworkModule_ProvideProductCatalogDataSourceFactory implements Factory<CatalogService> {
  private final NetworkModule module;

  // Kept as a Provider rather than a client, so the client is only resolved when get() runs, not
  // when the factory is created.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideProductCatalogDataSourceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public CatalogService get() {
    return provideProductCatalogDataSource(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideProductCatalogDataSourceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideProductCatalogDataSourceFactory(module, okHttpClientProvider);
  }

  // Public and static, so it can be called with a client already in hand and no factory instance.
  public static CatalogService provideProductCatalogDataSource(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductCatalogDataSource(okHttpClient));
  }
}
