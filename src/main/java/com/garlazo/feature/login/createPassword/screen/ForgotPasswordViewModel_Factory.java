/*
 * Builds ForgotPasswordViewModel instances for the dependency graph from ten providers. The create
 * method only stores the providers; get pulls one value from each and hands them to newInstance,
 * which calls the view model's constructor. Nothing is cached here, so each get call yields a new
 * view model and asks every provider again. Whether those dependencies are shared between view
 * models depends on the providers passed in, not on this class.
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
 * Lists the qualifiers that tell apart the tracker binding and the three Telemetry bindings, which
 * otherwise share one type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker",
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {
  private final Provider<StateManager<ForgotPasswordScreenState>> stateManagerProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  // The three Telemetry providers have the same type, so only their position in each argument list
  // says which is which; swapping two still compiles but wires the wrong telemetry into the view
  // model.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  // Private so instances come only through create.
  private ForgotPasswordViewModel_Factory(
      Provider<StateManager<ForgotPasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> trackerProvider,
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
  public ForgotPasswordViewModel get() {
    // The order of provider calls here must match newInstance's parameters, which in turn must
    // match ForgotPasswordViewModel's constructor.
    return newInstance(stateManagerProvider.get(), oauthCredentialsProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), loginRepositoryProvider.get(), userRepositoryProvider.get(), trackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // Stores the providers without calling them, so no dependency is built until get runs.
  public static ForgotPasswordViewModel_Factory create(
      Provider<StateManager<ForgotPasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new ForgotPasswordViewModel_Factory(stateManagerProvider, oauthCredentialsProvider, appRepositoryProvider, analyticsRepositoryProvider, loginRepositoryProvider, userRepositoryProvider, trackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Constructs the view model straight from ready values, bypassing the providers; usable wherever
  // the caller already holds every dependency.
  public static ForgotPasswordViewModel newInstance(
      StateManager<ForgotPasswordScreenState> stateManager, OAuthCredentials oauthCredentials,
      AppRepository appRepository, AnalyticsRepository analyticsRepository,
      LoginRepository loginRepository, UserRepository userRepository, Tracker tracker,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new ForgotPasswordViewModel(stateManager, oauthCredentials, appRepository, analyticsRepository, loginRepository, userRepository, tracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
