/*
 * Builds CreateNewPasswordViewModel instances for Hilt. It keeps ten providers, one for each
 * constructor argument, and resolves them all on every get(), so each call yields a new ViewModel.
 * newInstance takes ready values in the same order and calls the constructor. The private
 * constructor leaves create() as the only way to build a factory. Like the change-password
 * factory, it has three Telemetry arguments of one type, told apart only by their qualifiers and
 * their position.
 */
package com.garlazo.feature.login.createPassword.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.analytics.api.AnalyticsRepository;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.password.api.LoginRepository;
import com.garlazo.data.user.api.UserRepository;
import com.garlazo.internal.config.OAuthCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Names the qualifiers on the constructor parameters. The Tracker and the three Telemetry
 * arguments come from these qualified bindings, so unqualified bindings of those types would not
 * be used.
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
public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  private final Provider<StateManager<CreatePasswordScreenState>> stateManagerProvider;

  // Unlike the change-password factory, this one also supplies OAuthCredentials. It is passed
  // second, right after the state manager, in every parameter list and call.
  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  // These three share the type Provider<Telemetry>, so a reordering would compile and quietly pass
  // the wrong telemetry. Keep the order Amplitude, AppsFlyer, Firebase everywhere.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private CreateNewPasswordViewModel_Factory(
      Provider<StateManager<CreatePasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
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
  public CreateNewPasswordViewModel get() {
    // Resolves all ten dependencies in constructor order and builds a fresh ViewModel. Nothing is
    // stored, so repeated calls never return the same instance.
    return newInstance(stateManagerProvider.get(), oauthCredentialsProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), loginRepositoryProvider.get(), userRepositoryProvider.get(), trackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // Stores the providers without calling them. Dependencies are resolved only when get() runs.
  public static CreateNewPasswordViewModel_Factory create(
      Provider<StateManager<CreatePasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new CreateNewPasswordViewModel_Factory(stateManagerProvider, oauthCredentialsProvider, appRepositoryProvider, analyticsRepositoryProvider, loginRepositoryProvider, userRepositoryProvider, trackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Direct construction from already-resolved values. The argument order must match the ViewModel
  // constructor, because get() passes values positionally.
  public static CreateNewPasswordViewModel newInstance(
      StateManager<CreatePasswordScreenState> stateManager, OAuthCredentials oauthCredentials,
      AppRepository appRepository, AnalyticsRepository analyticsRepository,
      LoginRepository loginRepository, UserRepository userRepository, Tracker tracker,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new CreateNewPasswordViewModel(stateManager, oauthCredentials, appRepository, analyticsRepository, loginRepository, userRepository, tracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
