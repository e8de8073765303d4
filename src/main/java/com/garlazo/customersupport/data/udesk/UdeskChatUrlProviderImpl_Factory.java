/*
 * Creates UdeskChatUrlProviderImpl from a UdeskCredentials binding. The factory keeps only the
 * credentials provider; get() resolves it each time and hands the value to newInstance, which
 * calls the constructor directly.
 */
package com.garlazo.customersupport.data.udesk;

import com.garlazo.internal.config.UdeskCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UdeskChatUrlProviderImpl_Factory implements Factory<UdeskChatUrlProviderImpl> {
  private final Provider<UdeskCredentials> credentialsProvider;

  private UdeskChatUrlProviderImpl_Factory(Provider<UdeskCredentials> credentialsProvider) {
    this.credentialsProvider = credentialsProvider;
  }

  @Override
  public UdeskChatUrlProviderImpl get() {
    // Credentials are fetched on each call, so each new instance gets whatever value the binding
    // yields at that moment.
    return newInstance(credentialsProvider.get());
  }

  public static UdeskChatUrlProviderImpl_Factory create(
      Provider<UdeskCredentials> credentialsProvider) {
    return new UdeskChatUrlProviderImpl_Factory(credentialsProvider);
  }

  /**
   * Shared by get() and by callers that already have credentials in hand.
   */
  public static UdeskChatUrlProviderImpl newInstance(UdeskCredentials credentials) {
    return new UdeskChatUrlProviderImpl(credentials);
  }
}
