/*
 * Constructs OnBoardingBusinessPastUsageFormViewModel from a form StateManager, the onboarding
 * repository and three Telemetry instances. The three Telemetry providers share one type and
 * differ only by the qualifiers listed in QualifierMetadata. Their order in create(), get() and
 * newInstance() must therefore match the constructor's order, which is amplitude, then AppsFlyer,
 * then Firebase. get() resolves every provider afresh and hands the values to newInstance(), which
 * calls the constructor.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OnBoardingBusinessPastUsageFormViewModel_Factory implements Factory<OnBoardingBusinessPastUsageFormViewModel> {
  private final Provider<StateManager<OnBoardingBusinessPastUsageFormState>> stateManagerProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  // This field has the same type as the next two, so swapping any two of them still compiles but
  // puts the wrong Telemetry into a constructor slot.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private OnBoardingBusinessPastUsageFormViewModel_Factory(
      Provider<StateManager<OnBoardingBusinessPastUsageFormState>> stateManagerProvider,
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
  public OnBoardingBusinessPastUsageFormViewModel get() {
    // Each call builds a new view model. Whether its dependencies are shared between calls depends
    // only on how each provider is scoped.
    return newInstance(stateManagerProvider.get(), onBoardingRepositoryProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static OnBoardingBusinessPastUsageFormViewModel_Factory create(
      Provider<StateManager<OnBoardingBusinessPastUsageFormState>> stateManagerProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new OnBoardingBusinessPastUsageFormViewModel_Factory(stateManagerProvider, onBoardingRepositoryProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Lets code that already holds the dependencies build the view model without going through
  // providers.
  public static OnBoardingBusinessPastUsageFormViewModel newInstance(
      StateManager<OnBoardingBusinessPastUsageFormState> stateManager,
      OnBoardingRepository onBoardingRepository, Telemetry amplitudeTelemetry,
      Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new OnBoardingBusinessPastUsageFormViewModel(stateManager, onBoardingRepository, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
