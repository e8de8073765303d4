/*
 * Creates UdeskSignedIdentityProviderImpl around a UdeskIdentityApi dependency. create() captures
 * the api provider, and get() resolves it and forwards it to newInstance, which calls the
 * constructor.
 */
package com.garlazo.customersupport.data.udesk;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UdeskSignedIdentityProviderImpl_Factory implements Factory<UdeskSignedIdentityProviderImpl> {
  private final Provider<UdeskIdentityApi> apiProvider;

  private UdeskSignedIdentityProviderImpl_Factory(Provider<UdeskIdentityApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public UdeskSignedIdentityProviderImpl get() {
    // Nothing is cached here: each get() both resolves the api and constructs a new provider
    // object.
    return newInstance(apiProvider.get());
  }

  public static UdeskSignedIdentityProviderImpl_Factory create(
      Provider<UdeskIdentityApi> apiProvider) {
    return new UdeskSignedIdentityProviderImpl_Factory(apiProvider);
  }

  public static UdeskSignedIdentityProviderImpl newInstance(UdeskIdentityApi api) {
    return new UdeskSignedIdentityProviderImpl(api);
  }
}
