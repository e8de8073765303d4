/*
 * Supplies DefaultOnBoardingRepository to Dagger by holding one provider per constructor argument.
 * On each get(), it pulls a fresh value from every provider and passes them to newInstance(). The
 * constructor is private, so create() is the way to build the factory. Three of the arguments
 * share the type Pin and are told apart only by the qualifiers listed in QualifierMetadata, so
 * their position in each parameter list is what keeps them apart.
 */
package com.garlazo.data.onboarding.implementation;

import com.garlazo.base.matrix.api.Matrix;
import com.garlazo.base.pin.api.Pin;
import com.garlazo.data.user.api.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.pin.di.qualifier.AppConfigPin",
    "com.garlazo.base.pin.di.qualifier.AppFeaturePin",
    "com.garlazo.base.pin.di.qualifier.AppOnBoardingPin",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultOnBoardingRepository_Factory implements Factory<DefaultOnBoardingRepository> {
  private final Provider<Matrix> matrixProvider;

  private final Provider<Pin> appConfigPinProvider;

  private final Provider<Pin> appFeaturePinProvider;

  // The config, feature and onboarding pins have the same type, so the compiler cannot catch a
  // swap between them; the order config, feature, onboarding must match in the constructor, in
  // create() and in newInstance().
  private final Provider<Pin> appOnBoardingPinProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultOnBoardingRepository_Factory(Provider<Matrix> matrixProvider,
      Provider<Pin> appConfigPinProvider, Provider<Pin> appFeaturePinProvider,
      Provider<Pin> appOnBoardingPinProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.matrixProvider = matrixProvider;
    this.appConfigPinProvider = appConfigPinProvider;
    this.appFeaturePinProvider = appFeaturePinProvider;
    this.appOnBoardingPinProvider = appOnBoardingPinProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultOnBoardingRepository get() {
    // All six providers are read on every call, in argument order, so each call builds a new
    // repository; a provider that throws stops construction before the constructor runs.
    return newInstance(matrixProvider.get(), appConfigPinProvider.get(), appFeaturePinProvider.get(), appOnBoardingPinProvider.get(), userRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultOnBoardingRepository_Factory create(Provider<Matrix> matrixProvider,
      Provider<Pin> appConfigPinProvider, Provider<Pin> appFeaturePinProvider,
      Provider<Pin> appOnBoardingPinProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultOnBoardingRepository_Factory(matrixProvider, appConfigPinProvider, appFeaturePinProvider, appOnBoardingPinProvider, userRepositoryProvider, ioDispatcherProvider);
  }

  public static DefaultOnBoardingRepository newInstance(Matrix matrix, Pin appConfigPin,
      Pin appFeaturePin, Pin appOnboardingPin, UserRepository userRepository,
      CoroutineDispatcher ioDispatcher) {
    return new DefaultOnBoardingRepository(matrix, appConfigPin, appFeaturePin, appOnboardingPin, userRepository, ioDispatcher);
  }
}
