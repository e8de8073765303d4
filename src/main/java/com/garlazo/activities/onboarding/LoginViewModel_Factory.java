/*
 * Dagger factory that constructs LoginViewModel from an AuthUseCase and OAuthCredentials, each
 * held as a provider. create wraps the two providers. Each get call pulls one value from each
 * provider in constructor order and passes them to newInstance, the only place the constructor is
 * called.
 */
package com.garlazo.activities.onboarding;

import com.garlazo.domain.auth.AuthUseCase;
import com.garlazo.internal.config.OAuthCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private LoginViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Both providers are read on every get, so each new view model receives whatever instances
    // their bindings yield at that moment.
    return newInstance(authUseCaseProvider.get(), oauthCredentialsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    return new LoginViewModel_Factory(authUseCaseProvider, oauthCredentialsProvider);
  }

  public static LoginViewModel newInstance(AuthUseCase authUseCase,
      OAuthCredentials oauthCredentials) {
    return new LoginViewModel(authUseCase, oauthCredentials);
  }
}
