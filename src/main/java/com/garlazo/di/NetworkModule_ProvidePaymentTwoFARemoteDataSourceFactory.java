/*
 * Supplies a PaymentTwoFARemoteDataSource that NetworkModule builds from a Retrofit instance.
 * create stores the module and a Retrofit provider; get reads the provider and passes the Retrofit
 * to the static method, which calls the module and rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.PaymentTwoFARemoteDataSource;
import retrofit2.Retrofit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the javax.inject.Singleton scope; the factory stores no data source, so every get reads
 * the provider and calls the module again.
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
public final class NetworkModule_ProvidePaymentTwoFARemoteDataSourceFactory implements Factory<PaymentTwoFARemoteDataSource> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvidePaymentTwoFARemoteDataSourceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  // The Retrofit provider is read on each call, before the module builds the data source.
  @Override
  public PaymentTwoFARemoteDataSource get() {
    return providePaymentTwoFARemoteDataSource(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePaymentTwoFARemoteDataSourceFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePaymentTwoFARemoteDataSourceFactory(module, retrofitProvider);
  }

  // Being static, it can be called with a module and a Retrofit directly, without creating the
  // factory.
  public static PaymentTwoFARemoteDataSource providePaymentTwoFARemoteDataSource(NetworkModule instance, Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentTwoFARemoteDataSource(retrofit));
  }
}
