/*
 * Builds OnBoardingBusinessGoalFormViewModel from five providers: the screen's state manager, the
 * onboarding repository, and three Telemetry instances that differ only by qualifier. get resolves
 * every provider when it is called and passes the values to newInstance, which calls the
 * constructor directly. The QualifierMetadata list records the three qualifiers so that the three
 * Telemetry bindings stay distinct.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.onboarding.api.OnBoardingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class OnBoardingBusinessGoalFormViewModel_Factory implements Factory<OnBoardingBusinessGoalFormViewModel> {
  private final Provider<StateManager<OnBoardingBusinessGoalFormState>> stateManagerProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  // The three Telemetry fields share one type, so only their position tells them apart. Swapping
  // any two of them in create, get or newInstance still compiles but gives each telemetry to the
  // wrong constructor parameter.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private OnBoardingBusinessGoalFormViewModel_Factory(
      Provider<StateManager<OnBoardingBusinessGoalFormState>> stateManagerProvider,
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
  public OnBoardingBusinessGoalFormViewModel get() {
    // Each get resolves all five providers in argument order and calls new, so every call produces
    // a separate view model.
    return newInstance(stateManagerProvider.get(), onBoardingRepositoryProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static OnBoardingBusinessGoalFormViewModel_Factory create(
      Provider<StateManager<OnBoardingBusinessGoalFormState>> stateManagerProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new OnBoardingBusinessGoalFormViewModel_Factory(stateManagerProvider, onBoardingRepositoryProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  public static OnBoardingBusinessGoalFormViewModel newInstance(
      StateManager<OnBoardingBusinessGoalFormState> stateManager,
      OnBoardingRepository onBoardingRepository, Telemetry amplitudeTelemetry,
      Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    // newInstance bypasses the providers, so a caller that already holds the five values can build
    // the view model without a factory.
    return new OnBoardingBusinessGoalFormViewModel(stateManager, onBoardingRepository, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
