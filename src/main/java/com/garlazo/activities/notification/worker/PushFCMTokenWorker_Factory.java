/*
 * Builds PushFCMTokenWorker instances from three inputs: the Context and WorkerParameters passed
 * to get, and a PostFcmTokenUseCase drawn from a Dagger provider. Unlike a plain Dagger Factory,
 * this class has no no-argument get. Whoever creates workers must supply both run-time arguments
 * on each call.
 */
package com.garlazo.activities.notification.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.garlazo.domain.notification.PostFcmTokenUseCase;

import dagger.internal.DaggerGenerated;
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
public final class PushFCMTokenWorker_Factory {
  private final Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider;

  private PushFCMTokenWorker_Factory(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    this.postFcmTokenUseCaseProvider = postFcmTokenUseCaseProvider;
  }

  public PushFCMTokenWorker get(Context context, WorkerParameters workerParams) {
    // The use case is fetched once per worker, and the caller's two arguments plus that value all
    // go through newInstance.
    return newInstance(context, workerParams, postFcmTokenUseCaseProvider.get());
  }

  public static PushFCMTokenWorker_Factory create(
      Provider<PostFcmTokenUseCase> postFcmTokenUseCaseProvider) {
    return new PushFCMTokenWorker_Factory(postFcmTokenUseCaseProvider);
  }

  public static PushFCMTokenWorker newInstance(Context context, WorkerParameters workerParams,
      PostFcmTokenUseCase postFcmTokenUseCase) {
    return new PushFCMTokenWorker(context, workerParams, postFcmTokenUseCase);
  }
}
