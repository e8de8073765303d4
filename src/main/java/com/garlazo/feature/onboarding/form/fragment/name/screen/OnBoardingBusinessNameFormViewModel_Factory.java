/*
 * Creates OnBoardingBusinessNameFormViewModel from seven dependencies: the form's StateManager, a
 * Lector, a NetworkMonitor, a RiskRepository and three Telemetry sinks told apart by qualifier.
 * The factory keeps one provider per dependency. On every get() it resolves all seven in
 * constructor order and passes them to newInstance, which calls the constructor. Nothing is
 * cached, so each get() yields a new view model built from freshly resolved dependencies.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import com.garlazo.base.lector.api.Lector;
import com.garlazo.base.remote.api.NetworkMonitor;
import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.risk.api.RiskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the three qualifiers that separate the Telemetry providers. All three share the same type,
 * so only the qualifier chooses which binding fills each slot.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingBusinessNameFormViewModel_Factory implements Factory<OnBoardingBusinessNameFormViewModel> {
  private final Provider<StateManager<OnBoardingBusinessNameFormState>> stateManagerProvider;

  private final Provider<Lector> lectorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<RiskRepository> riskRepositoryProvider;

  // The three Telemetry fields have identical types, so swapping their order in create or the
  // constructor would still compile but would feed each view model parameter the wrong sink.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private OnBoardingBusinessNameFormViewModel_Factory(
      Provider<StateManager<OnBoardingBusinessNameFormState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<RiskRepository> riskRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.lectorProvider = lectorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.riskRepositoryProvider = riskRepositoryProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  @Override
  public OnBoardingBusinessNameFormViewModel get() {
    // Argument order matters here: the fifth, sixth and seventh values are all Telemetry, and the
    // constructor distinguishes them only by position.
    return newInstance(stateManagerProvider.get(), lectorProvider.get(), networkMonitorProvider.get(), riskRepositoryProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static OnBoardingBusinessNameFormViewModel_Factory create(
      Provider<StateManager<OnBoardingBusinessNameFormState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<RiskRepository> riskRepositoryProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new OnBoardingBusinessNameFormViewModel_Factory(stateManagerProvider, lectorProvider, networkMonitorProvider, riskRepositoryProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Static, so callers that already hold the dependencies can build the view model without a
  // factory instance or providers.
  public static OnBoardingBusinessNameFormViewModel newInstance(
      StateManager<OnBoardingBusinessNameFormState> stateManager, Lector lector,
      NetworkMonitor networkMonitor, RiskRepository riskRepository, Telemetry amplitudeTelemetry,
      Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new OnBoardingBusinessNameFormViewModel(stateManager, lector, networkMonitor, riskRepository, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
