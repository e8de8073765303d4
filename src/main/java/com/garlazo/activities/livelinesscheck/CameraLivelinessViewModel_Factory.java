/*
 * Builds CameraLivelinessViewModel instances for Dagger. create wraps the upload use-case
 * provider, and each get takes a value from that provider and passes it to newInstance.
 */
package com.garlazo.activities.livelinesscheck;

import com.garlazo.domain.liveliness.UploadPhotoUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraLivelinessViewModel_Factory implements Factory<CameraLivelinessViewModel> {
  private final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private CameraLivelinessViewModel_Factory(
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
  }

  @Override
  public CameraLivelinessViewModel get() {
    // The provider is asked again on every call, so whether two view models share one use case
    // depends on how that provider is scoped.
    return newInstance(uploadPhotoUseCaseProvider.get());
  }

  public static CameraLivelinessViewModel_Factory create(
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider) {
    return new CameraLivelinessViewModel_Factory(uploadPhotoUseCaseProvider);
  }

  /**
   * Lets code that already holds a use case build the view model without a factory.
   */
  public static CameraLivelinessViewModel newInstance(UploadPhotoUseCase uploadPhotoUseCase) {
    return new CameraLivelinessViewModel(uploadPhotoUseCase);
  }
}
