/*
 * Supplies an FcmRemoteDataStore that NetworkModule builds from an OkHttpClient rather than a
 * Retrofit instance. create stores the module and the client provider; get reads the provider and
 * passes the client to the static method, which calls the module and rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FcmRemoteDataStore;
import okhttp3.OkHttpClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope for the binding; this class stores nothing, so each get
 * calls the provider and the module again.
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
public final class NetworkModule_ProvideFcmRemoteDataStoreFactory implements Factory<FcmRemoteDataStore> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private NetworkModule_ProvideFcmRemoteDataStoreFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  // The OkHttpClient provider is read on every call before the module runs.
  @Override
  public FcmRemoteDataStore get() {
    return provideFcmRemoteDataStore(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideFcmRemoteDataStoreFactory create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideFcmRemoteDataStoreFactory(module, okHttpClientProvider);
  }

  public static FcmRemoteDataStore provideFcmRemoteDataStore(NetworkModule instance, OkHttpClient okHttpClient) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFcmRemoteDataStore(okHttpClient));
  }
}
