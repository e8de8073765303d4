/*
 * Builds ChangePasswordViewModel instances for Hilt. The factory keeps one Provider for each
 * constructor argument. get() asks every provider for a value and passes them in constructor order
 * to newInstance, which calls the constructor, so each get() returns a new ViewModel. The private
 * constructor leaves create() as the only way to build a factory. Three Telemetry providers share
 * one type and differ only by qualifier, so their position in each parameter list is all that
 * keeps the Amplitude, AppsFlyer and Firebase instances apart.
 */
package com.garlazo.feature.login.createPassword.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.analytics.api.AnalyticsRepository;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.password.api.LoginRepository;
import com.garlazo.data.user.api.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifier annotations on the constructor's parameters. The Tracker and the three
 * Telemetry arguments are resolved through these qualified bindings, not through plain type
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker",
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePasswordViewModel_Factory implements Factory<ChangePasswordViewModel> {
  // Supplies the screen-state holder. Whether get() returns a shared or a fresh instance depends
  // on that binding's scope, not on this class.
  private final Provider<StateManager<ChangePasswordScreenState>> stateManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  // These three fields have the same type, Provider<Telemetry>, so the compiler cannot catch a
  // swap. Keep the order Amplitude, AppsFlyer, Firebase in the fields, parameters and arguments
  // alike.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private ChangePasswordViewModel_Factory(
      Provider<StateManager<ChangePasswordScreenState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  @Override
  public ChangePasswordViewModel get() {
    // Resolves all nine dependencies from their providers, left to right, and builds a new
    // ViewModel each time. Nothing is cached here, so two calls give two distinct ViewModels.
    return newInstance(stateManagerProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), loginRepositoryProvider.get(), userRepositoryProvider.get(), trackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // The only way to build this factory. It stores the providers without calling them, so no
  // dependency is resolved before the first get().
  public static ChangePasswordViewModel_Factory create(
      Provider<StateManager<ChangePasswordScreenState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new ChangePasswordViewModel_Factory(stateManagerProvider, appRepositoryProvider, analyticsRepositoryProvider, loginRepositoryProvider, userRepositoryProvider, trackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Builds the ViewModel from ready values, without providers. The parameter order mirrors the
  // ViewModel constructor, and get() depends on that order.
  public static ChangePasswordViewModel newInstance(
      StateManager<ChangePasswordScreenState> stateManager, AppRepository appRepository,
      AnalyticsRepository analyticsRepository, LoginRepository loginRepository,
      UserRepository userRepository, Tracker tracker, Telemetry amplitudeTelemetry,
      Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new ChangePasswordViewModel(stateManager, appRepository, analyticsRepository, loginRepository, userRepository, tracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
