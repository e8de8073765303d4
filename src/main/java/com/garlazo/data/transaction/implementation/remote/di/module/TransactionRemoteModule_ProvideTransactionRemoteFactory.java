/*
 * Supplies the TransactionRemote binding. get() takes a Retrofit from the injected provider,
 * passes it to TransactionRemoteModule's provide method and checks the result for null before
 * returning it. The singleton scope metadata tells the component to keep one instance. This
 * factory itself caches nothing, so every get() asks the module again.
 */
package com.garlazo.data.transaction.implementation.remote.di.module;

import com.garlazo.data.transaction.implementation.remote.api.TransactionRemote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TransactionRemoteModule_ProvideTransactionRemoteFactory implements Factory<TransactionRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private TransactionRemoteModule_ProvideTransactionRemoteFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TransactionRemote get() {
    return provideTransactionRemote(retrofitProvider.get());
  }

  public static TransactionRemoteModule_ProvideTransactionRemoteFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new TransactionRemoteModule_ProvideTransactionRemoteFactory(retrofitProvider);
  }

  public static TransactionRemote provideTransactionRemote(Retrofit retrofit) {
    TransactionRemote remote = TransactionRemoteModule.INSTANCE.provideTransactionRemote(retrofit);
    // A null from the module throws here instead of reaching the classes that depend on it.
    Preconditions.checkNotNullFromProvides(remote);
    return remote;
  }
}
