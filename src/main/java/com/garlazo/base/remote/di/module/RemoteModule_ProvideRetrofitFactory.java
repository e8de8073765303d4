/*
 * Builds the unqualified Retrofit. create stores an OkHttpClient Provider, and each get reads it
 * and passes the client to RemoteModule.provideRetrofit, whose result is null-checked before it is
 * returned. Unlike the Named Retrofit factory, this one carries no qualifier, so it binds plain
 * Retrofit.
 */
package com.garlazo.base.remote.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RemoteModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is read from the provider on every call, so caching depends on how that provider
    // was built.
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static RemoteModule_ProvideRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteModule_ProvideRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = RemoteModule.INSTANCE.provideRetrofit(okHttpClient);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
