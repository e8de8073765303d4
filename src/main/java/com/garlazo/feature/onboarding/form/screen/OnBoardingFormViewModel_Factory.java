/*
 * Dagger factory for OnBoardingFormViewModel that holds one provider per constructor argument: a
 * state manager, five repositories, a tracker and three telemetry sinks. get() asks every provider
 * for an instance and passes the results to newInstance, which calls the view-model constructor in
 * the same order. create() is the only way to build the factory, since the constructor is private.
 */
package com.garlazo.feature.onboarding.form.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.analytics.api.AnalyticsRepository;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.business.api.BusinessRepository;
import com.garlazo.data.onboarding.api.OnBoardingRepository;
import com.garlazo.data.user.api.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifier annotations on the tracker and the three telemetry arguments; they are what
 * keep the three same-typed Telemetry bindings apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker",
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class OnBoardingFormViewModel_Factory implements Factory<OnBoardingFormViewModel> {
  // Typed to OnBoardingFormState, so only a state manager for that state can be supplied.
  private final Provider<StateManager<OnBoardingFormState>> stateManagerProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Tracker> talsanoTrackerProvider;

  // The three Telemetry providers share a type, so type checking cannot catch a swap; their
  // positions in newInstance must match the view-model constructor's parameter order.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  // Private so that instances come only from create(); it only stores providers and resolves
  // nothing.
  private OnBoardingFormViewModel_Factory(
      Provider<StateManager<OnBoardingFormState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> talsanoTrackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.appRepositoryProvider = appRepositoryProvider;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.talsanoTrackerProvider = talsanoTrackerProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  // Resolves all ten providers on every call, so each call builds a new view model; whether the
  // arguments are shared instances is up to each provider's scope.
  @Override
  public OnBoardingFormViewModel get() {
    return newInstance(stateManagerProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), businessRepositoryProvider.get(), onBoardingRepositoryProvider.get(), userRepositoryProvider.get(), talsanoTrackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // Stores the providers without calling them, so building the factory constructs no dependencies.
  public static OnBoardingFormViewModel_Factory create(
      Provider<StateManager<OnBoardingFormState>> stateManagerProvider,
      Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<Tracker> talsanoTrackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new OnBoardingFormViewModel_Factory(stateManagerProvider, appRepositoryProvider, analyticsRepositoryProvider, businessRepositoryProvider, onBoardingRepositoryProvider, userRepositoryProvider, talsanoTrackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // For callers that already hold resolved dependencies; arguments pass straight through in
  // parameter order with no checks, so null values reach the constructor unchanged.
  public static OnBoardingFormViewModel newInstance(
      StateManager<OnBoardingFormState> stateManager, AppRepository appRepository,
      AnalyticsRepository analyticsRepository, BusinessRepository businessRepository,
      OnBoardingRepository onBoardingRepository, UserRepository userRepository, Tracker talsanoTracker,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    return new OnBoardingFormViewModel(stateManager, appRepository, analyticsRepository, businessRepository, onBoardingRepository, userRepository, talsanoTracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
