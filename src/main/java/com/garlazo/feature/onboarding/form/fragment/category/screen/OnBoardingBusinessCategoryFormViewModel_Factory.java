/*
 * Builds `OnBoardingBusinessCategoryFormViewModel` from five providers: the category state
 * manager, the onboarding repository and three `Telemetry` instances. The three `Telemetry`
 * instances differ only by qualifier, and the qualifier names are recorded in the class
 * annotation. `get()` resolves every provider and passes the values in a fixed order to
 * `newInstance`, which calls the view model constructor. Each `get()` produces a new view model.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.onboarding.api.OnBoardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifiers that pick the three `Telemetry` bindings, since their type alone cannot
 * tell them apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class OnBoardingBusinessCategoryFormViewModel_Factory implements Factory<OnBoardingBusinessCategoryFormViewModel> {
  private final Provider<StateManager<OnBoardingBusinessCategoryFormState>> stateManagerProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  // This field and the two after it all have type `Provider<Telemetry>`. Swapping any two of them
  // would still compile while sending events to the wrong sink.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  // Parameter order must match the constructor call in `newInstance`. That call relies on
  // position: the first `Telemetry` is the Amplitude one, the second AppsFlyer, the third
  // Firebase.
  private OnBoardingBusinessCategoryFormViewModel_Factory(
      Provider<StateManager<OnBoardingBusinessCategoryFormState>> stateManagerProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  @Override
  public OnBoardingBusinessCategoryFormViewModel get() {
    // Resolves all five providers on every call. No instance is reused, so repeated calls give
    // separate view models that share only what the providers themselves share.
    return newInstance(stateManagerProvider.get(), onBoardingRepositoryProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static OnBoardingBusinessCategoryFormViewModel_Factory create(
      Provider<StateManager<OnBoardingBusinessCategoryFormState>> stateManagerProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new OnBoardingBusinessCategoryFormViewModel_Factory(stateManagerProvider, onBoardingRepositoryProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Lets callers build the view model from ready values without providers. The argument order
  // follows the constructor exactly.
  public static OnBoardingBusinessCategoryFormViewModel newInstance(StateManager<OnBoardingBusinessCategoryFormState> stateManager,
      OnBoardingRepository onBoardingRepository, Telemetry amplitudeTelemetry,
      Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new OnBoardingBusinessCategoryFormViewModel(stateManager, onBoardingRepository, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
