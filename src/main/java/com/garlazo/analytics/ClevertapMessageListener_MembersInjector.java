/*
 * Dagger members injector for ClevertapMessageListener. create wraps a provider of
 * PostFcmTokenUseCase, and injectMembers asks that provider for an instance on each call, then
 * assigns it directly to the listener's postFcmTokenUseCase field.
 */
package com.garlazo.analytics;

import com.garlazo.domain.notification.PostFcmTokenUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ClevertapMessageListener_MembersInjector implements MembersInjector<ClevertapMessageListener> {
  private final Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider;

  private ClevertapMessageListener_MembersInjector(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    this.postFcmTokenUseCaseProvider = postFcmTokenUseCaseProvider;
  }

  public static MembersInjector<ClevertapMessageListener> create(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    return new ClevertapMessageListener_MembersInjector(postFcmTokenUseCaseProvider);
  }

  @Override
  public void injectMembers(ClevertapMessageListener instance) {
    // A fresh get on every injection means the provider's scope, not this class, decides whether
    // listeners share one use case.
    injectPostFcmTokenUseCase(instance, postFcmTokenUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.analytics.ClevertapMessageListener.postFcmTokenUseCase")
  public static void injectPostFcmTokenUseCase(ClevertapMessageListener instance,
      PostFcmTokenUseCase postFcmTokenUseCase) {
    // A direct field write from another class, so the field must not be private.
    instance.postFcmTokenUseCase = postFcmTokenUseCase;
  }
}
