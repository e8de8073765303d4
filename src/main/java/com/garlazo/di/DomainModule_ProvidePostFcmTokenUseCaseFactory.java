/*
 * Supplies a PostFcmTokenUseCase that DomainModule.providePostFcmTokenUseCase builds from an
 * FcmRepository and OAuthCredentials. Both come from providers stored at construction. get
 * resolves them and passes them to the static method, which rejects a null result. create is the
 * only way to obtain the factory because the constructor is private.
 */
package com.garlazo.di;

import com.garlazo.data.repository.FcmRepository;
import com.garlazo.domain.notification.PostFcmTokenUseCase;
import com.garlazo.internal.config.OAuthCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvidePostFcmTokenUseCaseFactory implements Factory<PostFcmTokenUseCase> {
  private final DomainModule module;

  private final Provider<FcmRepository> repoProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private DomainModule_ProvidePostFcmTokenUseCaseFactory(DomainModule module, Provider<FcmRepository> repoProvider, Provider<OAuthCredentials> oauthCredentialsProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
  }

  @Override
  public PostFcmTokenUseCase get() {
    // The repository is resolved before the credentials, following left-to-right argument
    // evaluation, and both lookups run again on every get.
    return providePostFcmTokenUseCase(module, repoProvider.get(), oauthCredentialsProvider.get());
  }

  public static DomainModule_ProvidePostFcmTokenUseCaseFactory create(DomainModule module, Provider<FcmRepository> repoProvider, Provider<OAuthCredentials> oauthCredentialsProvider) {
    return new DomainModule_ProvidePostFcmTokenUseCaseFactory(module, repoProvider, oauthCredentialsProvider);
  }

  public static PostFcmTokenUseCase providePostFcmTokenUseCase(DomainModule instance, FcmRepository repo, OAuthCredentials oauthCredentials) {
    // checkNotNullFromProvides throws a NullPointerException on a null use case and otherwise
    // returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providePostFcmTokenUseCase(repo, oauthCredentials));
  }
}
