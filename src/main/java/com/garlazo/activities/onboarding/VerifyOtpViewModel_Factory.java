/*
 * Dagger factory that constructs VerifyOtpViewModel from three providers: AuthUseCase,
 * FirebaseRepository and OAuthCredentials. create stores them. get reads each provider once, in
 * the constructor's parameter order, and hands the values to newInstance, the only caller of the
 * constructor here. The field, create and newInstance orders must match the constructor so that
 * each value lands in the right parameter.
 */
package com.garlazo.activities.onboarding;

import com.garlazo.database.repository.FirebaseRepository;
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
public final class VerifyOtpViewModel_Factory implements Factory<VerifyOtpViewModel> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private VerifyOtpViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
  }

  @Override
  public VerifyOtpViewModel get() {
    // Each get reads all three providers afresh. An unscoped binding therefore yields new
    // dependencies per view model, while a scoped one returns shared ones.
    return newInstance(authUseCaseProvider.get(), firebaseRepositoryProvider.get(), oauthCredentialsProvider.get());
  }

  public static VerifyOtpViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider) {
    return new VerifyOtpViewModel_Factory(authUseCaseProvider, firebaseRepositoryProvider, oauthCredentialsProvider);
  }

  public static VerifyOtpViewModel newInstance(AuthUseCase authUseCase,
      FirebaseRepository firebaseRepository, OAuthCredentials oauthCredentials) {
    return new VerifyOtpViewModel(authUseCase, firebaseRepository, oauthCredentials);
  }
}
