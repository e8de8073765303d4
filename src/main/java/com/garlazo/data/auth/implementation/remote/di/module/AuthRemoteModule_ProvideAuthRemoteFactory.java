/*
 * Supplies AuthRemote by handing a Retrofit from its provider to the module object's
 * provideAuthRemote and rejecting a null result. The binding is recorded as Singleton-scoped, but
 * get itself keeps no instance and calls the module each time.
 */
package com.garlazo.data.auth.implementation.remote.di.module;

import com.garlazo.data.auth.implementation.remote.api.AuthRemote;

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
public final class AuthRemoteModule_ProvideAuthRemoteFactory implements Factory<AuthRemote> {
  private final Provider<Retrofit> retrofitProvider;

  private AuthRemoteModule_ProvideAuthRemoteFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthRemote get() {
    return provideAuthRemote(retrofitProvider.get());
  }

  public static AuthRemoteModule_ProvideAuthRemoteFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AuthRemoteModule_ProvideAuthRemoteFactory(retrofitProvider);
  }

  public static AuthRemote provideAuthRemote(Retrofit retrofit) {
    AuthRemote instance = AuthRemoteModule.INSTANCE.provideAuthRemote(retrofit);
    // A null from the module method fails here with an exception instead of being injected into
    // dependents.
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
