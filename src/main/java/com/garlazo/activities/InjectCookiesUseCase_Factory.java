/*
 * Dagger factory for InjectCookiesUseCase. create() captures a Provider of AuthTokenProvider, and
 * each get() asks it for a token provider and builds a new use case through newInstance().
 * newInstance() can also be called directly with a ready AuthTokenProvider.
 */
package com.garlazo.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InjectCookiesUseCase_Factory implements Factory<InjectCookiesUseCase> {
  /**
   * Queried on every get(), so whether use cases share a token provider depends on how this
   * provider is scoped.
   */
  private final Provider<AuthTokenProvider> authTokenProvider;

  private InjectCookiesUseCase_Factory(Provider<AuthTokenProvider> authTokenProvider) {
    this.authTokenProvider = authTokenProvider;
  }

  @Override
  public InjectCookiesUseCase get() {
    return newInstance(authTokenProvider.get());
  }

  public static InjectCookiesUseCase_Factory create(
      Provider<AuthTokenProvider> authTokenProvider) {
    return new InjectCookiesUseCase_Factory(authTokenProvider);
  }

  public static InjectCookiesUseCase newInstance(AuthTokenProvider authTokenProvider) {
    return new InjectCookiesUseCase(authTokenProvider);
  }
}
