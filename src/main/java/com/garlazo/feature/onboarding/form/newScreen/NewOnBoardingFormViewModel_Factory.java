/*
 * Builds NewOnBoardingFormViewModel from eleven dependencies held as providers. create only stores
 * the providers. Each get() pulls one value from every provider in constructor order and passes
 * them to newInstance, which calls the view model constructor. Three of the dependencies share the
 * type Telemetry and are told apart only by qualifier, so each provider must stay matched to its
 * constructor position.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import com.garlazo.base.lector.api.Lector;
import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.analytics.api.AnalyticsRepository;
import com.garlazo.data.app.api.AppRepository;
import com.garlazo.data.business.api.BusinessRepository;
import com.garlazo.data.onboarding.api.OnBoardingRepository;
import com.garlazo.data.user.api.UserRepository;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the tracker qualifier and the three telemetry qualifiers that separate bindings of the
 * same type. A qualifier renamed elsewhere must change here too.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker",
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class NewOnBoardingFormViewModel_Factory implements Factory<NewOnBoardingFormViewModel> {
  // The state manager is typed to OnBoardingFormState from the form screen package, the same state
  // type the reducer functions take.
  private final Provider<StateManager<OnBoardingFormState>> stateManagerProvider;

  private final Provider<Lector> lectorProvider;

  private final Provider<AppRepository> appRepositoryProvider;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Named for talsano, but handed to the view model as its tracker parameter.
   */
  private final Provider<Tracker> talsanoTrackerProvider;

  // The three Telemetry providers that follow have identical types; only their qualifiers and the
  // argument order decide which telemetry lands in which view model parameter.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private NewOnBoardingFormViewModel_Factory(
      Provider<StateManager<OnBoardingFormState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> talsanoTrackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.lectorProvider = lectorProvider;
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

  @Override
  public NewOnBoardingFormViewModel get() {
    // Each call builds a new view model and calls get() on all eleven providers. Swapping two
    // Telemetry or two repository-style arguments would still compile, so the order shown is the
    // only guard.
    return newInstance(stateManagerProvider.get(), lectorProvider.get(), appRepositoryProvider.get(), analyticsRepositoryProvider.get(), businessRepositoryProvider.get(), onBoardingRepositoryProvider.get(), userRepositoryProvider.get(), talsanoTrackerProvider.get(), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  public static NewOnBoardingFormViewModel_Factory create(
      Provider<StateManager<OnBoardingFormState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<AppRepository> appRepositoryProvider,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<OnBoardingRepository> onBoardingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Tracker> talsanoTrackerProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    // No provider is called here; dependencies are resolved later, on each get().
    return new NewOnBoardingFormViewModel_Factory(stateManagerProvider, lectorProvider, appRepositoryProvider, analyticsRepositoryProvider, businessRepositoryProvider, onBoardingRepositoryProvider, userRepositoryProvider, talsanoTrackerProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  public static NewOnBoardingFormViewModel newInstance(
      StateManager<OnBoardingFormState> stateManager, Lector lector, AppRepository appRepository,
      AnalyticsRepository analyticsRepository, BusinessRepository businessRepository,
      OnBoardingRepository onBoardingRepository, UserRepository userRepository, Tracker tracker,
      Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry, Telemetry firebaseTelemetry) {
    // Builds the view model from ready-made values with no providers involved, passing them in the
    // same order get() uses.
    return new NewOnBoardingFormViewModel(stateManager, lector, appRepository, analyticsRepository, businessRepository, onBoardingRepository, userRepository, tracker, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
