/*
 * Supplies the LendingRemoteDataSource that NetworkModule.providesLosDataSource builds from an
 * OkHttpClient. get() resolves the client through okHttpClientProvider and hands it to the static
 * providesLosDataSource, which calls the module and throws rather than return null. Nothing is
 * stored besides the module and provider, so keeping one instance, as the singleton scope metadata
 * records, belongs to the component.
 */
package com.garlazo.di;

import com.garlazo.los.LendingRemoteDataSource;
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
public final class NetworkModule_ProvidesLosDataSourceFactory implements Factory<LendingRemoteDataSource> {
  private final NetworkModule module;

  // The client is only requested from this Provider when get() runs.
  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvidesLosDataSourceFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LendingRemoteDataSource get() {
    return providesLosDataSource(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesLosDataSourceFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesLosDataSourceFactory(module, okHttpClientProvider);
  }

  // Static and public, so it can be used with a client already in hand and without a factory.
  public static LendingRemoteDataSource providesLosDataSource(NetworkModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.providesLosDataSource(okHttpClient));
  }
}
