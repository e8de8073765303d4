/*
 * Builds the Named Retrofit by passing an OkHttpClient, taken from the Provider saved by create,
 * into RemoteModule.provideEdcRetrofit and null-checking the result. Which client arrives depends
 * on the Provider the caller passes to create, because this class does no qualifier matching of
 * its own.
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
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class RemoteModule_ProvideEdcRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private RemoteModule_ProvideEdcRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is fetched from the provider on each call, before the module method runs.
    return provideEdcRetrofit(okHttpClientProvider.get());
  }

  public static RemoteModule_ProvideEdcRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteModule_ProvideEdcRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideEdcRetrofit(OkHttpClient okHttpClient) {
    Retrofit retrofit = RemoteModule.INSTANCE.provideEdcRetrofit(okHttpClient);
    // Throws NullPointerException if the module returns null.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
