/*
 * Supplies the PaymentsRemoteDataSource built by NetworkModule to Dagger's generated component.
 * get() forwards to the static providePaymentsRemoteDataSource, which calls the module method and
 * throws instead of returning null, through Preconditions.checkNotNullFromProvides. The factory
 * keeps no instance, so each get() calls the module again; keeping a single object, as the
 * singleton scope metadata records, is left to the component that wraps it.
 */
package com.garlazo.di;

import com.garlazo.payments.data.repository.PaymentsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class NetworkModule_ProvidePaymentsRemoteDataSourceFactory implements Factory<PaymentsRemoteDataSource> {
  private final NetworkModule module;

  private NetworkModule_ProvidePaymentsRemoteDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public PaymentsRemoteDataSource get() {
    return providePaymentsRemoteDataSource(module);
  }

  // The constructor is private, so this is the only way to obtain the factory.
  public static NetworkModule_ProvidePaymentsRemoteDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidePaymentsRemoteDataSourceFactory(module);
  }

  public static PaymentsRemoteDataSource providePaymentsRemoteDataSource(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsRemoteDataSource());
  }
}
