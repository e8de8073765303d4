/*
 * Constructs NumericCaptchaDialogViewModel for Dagger from seven dependencies. They are its state
 * manager, the app and auth repositories, a network monitor and three Telemetry objects that are
 * told apart only by qualifier annotations. create stores one provider per dependency, and get
 * resolves all seven and passes them to newInstance, which calls the view model constructor
 * directly. newInstance can also be called with ready-made objects, bypassing the providers.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import com.garlazo.base.remote.api.NetworkMonitor;
import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.auth.api.AuthRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the qualifier annotations used on the constructor's parameters; the three Telemetry
 * bindings share one type, so these qualifiers are what distinguish them.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class NumericCaptchaDialogViewModel_Factory implements Factory<NumericCaptchaDialogViewModel> {
  private final Provider<StateManager<NumericCaptchaDialogState>> stateManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  // The three Telemetry providers have the same type, so only their position keeps each one
  // matched to its qualifier.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private NumericCaptchaDialogViewModel_Factory(
      Provider<StateManager<NumericCaptchaDialogState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  @Override
  public NumericCaptchaDialogViewModel get() {
    // Each call builds a new view model, resolving the providers in constructor-parameter order.
    return newInstance(stateManagerProvider.get(), appRepositoryProvider.get(), authRepositoryProvider.get(), networkMonitorProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static NumericCaptchaDialogViewModel_Factory create(
      Provider<StateManager<NumericCaptchaDialogState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<NetworkMonitor> networkMonitorProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new NumericCaptchaDialogViewModel_Factory(stateManagerProvider, appRepositoryProvider, authRepositoryProvider, networkMonitorProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Argument order must match the view model constructor exactly. Because the three Telemetry
  // parameters share a type, putting them in the wrong order still compiles.
  public static NumericCaptchaDialogViewModel newInstance(
      StateManager<NumericCaptchaDialogState> stateManager, AppRepository appRepository,
      AuthRepository authRepository, NetworkMonitor networkMonitor,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new NumericCaptchaDialogViewModel(stateManager, appRepository, authRepository, networkMonitor, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
