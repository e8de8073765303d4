/*
 * Supplies LoginRemote to Dagger by passing the Retrofit value from its provider to the module's
 * provideTransactionRemote method. ScopeMetadata marks the binding as Singleton, but this class
 * keeps no instance itself: every get() reads Retrofit again and calls the module again.
 */
package com.garlazo.data.password.implementation.remote.di.module;

import com.garlazo.data.password.implementation.remote.api.LoginRemote;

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
public final class LoginRemoteModule_ProvideTransactionRemoteFactory implements Factory<LoginRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private LoginRemoteModule_ProvideTransactionRemoteFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginRemote get() {
    return provideTransactionRemote(retrofitProvider.get());
  }

  public static LoginRemoteModule_ProvideTransactionRemoteFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new LoginRemoteModule_ProvideTransactionRemoteFactory(retrofitProvider);
  }

  public static LoginRemote provideTransactionRemote(Retrofit retrofit) {
    // A null result from the module fails here with an exception instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(LoginRemoteModule.INSTANCE.provideTransactionRemote(retrofit));
  }
}
