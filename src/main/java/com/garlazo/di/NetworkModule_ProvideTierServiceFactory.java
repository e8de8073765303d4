/*
 * Supplies the TierRemoteDataSource that NetworkModule.provideTierService builds from an
 * OkHttpClient. get() first takes a client from okHttpClientProvider, then calls the static
 * provideTierService, which runs the module method and throws on a null result. The factory keeps
 * no instance, and the singleton scope metadata leaves caching to the component.
 */
package com.garlazo.di;

import com.garlazo.data.repository.TierRemoteDataSource;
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
public final class NetworkModule_ProvideTierServiceFactory implements Factory<TierRemoteDataSource> {
  private final NetworkModule module;

  // Stored as a Provider, so no client is requested until get() is called.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideTierServiceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public TierRemoteDataSource get() {
    return provideTierService(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideTierServiceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideTierServiceFactory(module, okHttpClientProvider);
  }

  // Public and static, so a caller with a client can build the data source without creating a
  // factory.
  public static TierRemoteDataSource provideTierService(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTierService(okHttpClient));
  }
}
