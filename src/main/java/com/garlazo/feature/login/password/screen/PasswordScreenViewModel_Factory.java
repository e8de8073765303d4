/*
 * Builds PasswordScreenViewModel from fourteen providers held since construction. get() asks each
 * provider for a value and passes all of them, by position, to newInstance, which calls the view
 * model constructor. create() is the only way to get a factory, because the constructor is
 * private. No dependency is resolved until get() is called, so every get() makes a new view model
 * with fresh provider results.
 */
package com.garlazo.feature.login.password.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.analytics.api.AnalyticsRepository;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.auth.api.AuthRepository;
import com.garlazo.data.password.api.LoginRepository;
import com.garlazo.data.user.api.UserRepository;
import com.garlazo.database.repository.FirebaseRepository;
import com.garlazo.internal.config.OAuthCredentials;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records the qualifier names used by the fields below. Three of them tell apart the Telemetry
 * providers, which share one type.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker",
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class PasswordScreenViewModel_Factory implements Factory<PasswordScreenViewModel> {
  // Supplies the state holder the view model reads and updates.
  private final Provider<StateManager<PasswordScreenState>> stateManagerProvider;

  private final Provider<OAuthCredentials> oauthCredentialsProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  // An AuthRepository from a second package. Its fully qualified type keeps it separate from the
  // AuthRepository imported above.
  private final Provider<com.garlazo.data.repository.AuthRepository> legacyAuthRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  // Like the provider above, a LoginRepository from that second package, kept apart from the
  // imported LoginRepository by its full type name.
  private final Provider<com.garlazo.data.repository.LoginRepository> loginRepositoryOldProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<Tracker> trackerProvider;

  // This provider and the next two have the same type, Telemetry. Only their qualifiers and their
  // position in each parameter list tell them apart.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  // Private, so factories are made through create(). The parameter order must stay the same as
  // create() and the field list.
  private PasswordScreenViewModel_Factory(
      Provider<StateManager<PasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<com.garlazo.data.repository.AuthRepository> legacyAuthRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<com.garlazo.data.repository.LoginRepository> loginRepositoryOldProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    // Stores the providers only. Calling none of them here keeps building the graph cheap and
    // delays the work until a view model is needed.
    this.stateManagerProvider = stateManagerProvider;
    this.oauthCredentialsProvider = oauthCredentialsProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.legacyAuthRepositoryProvider = legacyAuthRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.loginRepositoryOldProvider = loginRepositoryOldProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.trackerProvider = trackerProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  @Override
  public PasswordScreenViewModel get() {
    // Calls each provider exactly once, in constructor order. A provider that fails stops the view
    // model from being built.
    return newInstance(stateManagerProvider.get(), oauthCredentialsProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), authRepositoryProvider.get(), legacyAuthRepositoryProvider.get(), loginRepositoryProvider.get(), loginRepositoryOldProvider.get(), userRepositoryProvider.get(), firebaseRepositoryProvider.get(), trackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // Static entry point for the dependency graph. It wraps the given providers without calling any
  // of them.
  public static PasswordScreenViewModel_Factory create(
      Provider<StateManager<PasswordScreenState>> stateManagerProvider,
      Provider<OAuthCredentials> oauthCredentialsProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<com.garlazo.data.repository.AuthRepository> legacyAuthRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<com.garlazo.data.repository.LoginRepository> loginRepositoryOldProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<Tracker> trackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new PasswordScreenViewModel_Factory(stateManagerProvider, oauthCredentialsProvider, appRepositoryProvider, analyticsRepositoryProvider, authRepositoryProvider, legacyAuthRepositoryProvider, loginRepositoryProvider, loginRepositoryOldProvider, userRepositoryProvider, firebaseRepositoryProvider, trackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Builds the view model from values already in hand, with no providers, in the same positional
  // order as get().
  public static PasswordScreenViewModel newInstance(
      StateManager<PasswordScreenState> stateManager, OAuthCredentials oauthCredentials,
      AppRepository appRepository, AnalyticsRepository analyticsRepository,
      AuthRepository authRepository,
      com.garlazo.data.repository.AuthRepository legacyAuthRepository,
      LoginRepository loginRepository,
      com.garlazo.data.repository.LoginRepository loginRepositoryOld,
      UserRepository userRepository, FirebaseRepository firebaseRepository, Tracker tracker,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    // Arguments are positional. Swapping two of the three Telemetry values, or the two pairs of
    // repositories that share a simple name, would still compile but give the view model the wrong
    // instances.
    return new PasswordScreenViewModel(stateManager, oauthCredentials, appRepository, analyticsRepository, authRepository, legacyAuthRepository, loginRepository, loginRepositoryOld, userRepository, firebaseRepository, tracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
