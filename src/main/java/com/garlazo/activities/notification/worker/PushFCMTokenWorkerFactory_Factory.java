/*
 * Builds a PushFCMTokenWorkerFactory from a PostFcmTokenUseCase that a Dagger provider supplies.
 * Callers get an instance through create. Each get call pulls a dependency from the provider and
 * passes it to newInstance, the one place the constructor is called.
 */
package com.garlazo.activities.notification.worker;

import com.garlazo.domain.notification.PostFcmTokenUseCase;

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
public final class PushFCMTokenWorkerFactory_Factory implements Factory<PushFCMTokenWorkerFactory> {
  private final Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider;

  private PushFCMTokenWorkerFactory_Factory(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    this.postFcmTokenUseCaseProvider = postFcmTokenUseCaseProvider;
  }

  @Override
  public PushFCMTokenWorkerFactory get() {
    // The provider is read on every call, so the binding's scope decides whether
    // PostFcmTokenUseCase instances are shared between factories.
    return newInstance(postFcmTokenUseCaseProvider.get());
  }

  public static PushFCMTokenWorkerFactory_Factory create(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    return new PushFCMTokenWorkerFactory_Factory(postFcmTokenUseCaseProvider);
  }

  public static PushFCMTokenWorkerFactory newInstance(PostFcmTokenUseCase postFcmTokenUseCase) {
    return new PushFCMTokenWorkerFactory(postFcmTokenUseCase);
  }
}
