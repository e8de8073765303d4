/*
 * Dagger factory for BureauSessionRefresher, which needs six collaborators: a BureauSession store,
 * a submitter, a clock, a config reader, a user provider and a reporter. create captures one
 * provider per collaborator. get later pulls a value from each provider and passes them to
 * newInstance, which calls the refresher's constructor. No dependency is resolved until get runs.
 */
package com.garlazo.bureau.session;

import com.garlazo.base.store.Store;
import com.garlazo.base.time.Clock;
import com.garlazo.bureau.session.config.BureauSessionConfigReader;
import com.garlazo.bureau.session.model.BureauSession;
import com.garlazo.bureau.session.report.BureauSessionReporter;
import com.garlazo.bureau.session.sdk.BureauSessionSubmitter;
import com.garlazo.bureau.session.user.BureauSessionUserProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here, and this class keeps no instance between get calls.
 * The empty qualifier metadata means none of the six dependencies is qualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BureauSessionRefresher_Factory implements Factory<BureauSessionRefresher> {
  // This provider is typed to the generic Store of BureauSession, so the binding it consumes is
  // the one for that exact parameterized type.
  private final Provider<Store<BureauSession>> storeProvider;

  private final Provider<BureauSessionSubmitter> submitterProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BureauSessionConfigReader> configReaderProvider;

  private final Provider<BureauSessionUserProvider> userProvider;

  private final Provider<BureauSessionReporter> reporterProvider;

  private BureauSessionRefresher_Factory(Provider<Store<BureauSession>> storeProvider,
      Provider<BureauSessionSubmitter> submitterProvider, Provider<Clock> clockProvider,
      Provider<BureauSessionConfigReader> configReaderProvider,
      Provider<BureauSessionUserProvider> userProvider,
      Provider<BureauSessionReporter> reporterProvider) {
    this.storeProvider = storeProvider;
    this.submitterProvider = submitterProvider;
    this.clockProvider = clockProvider;
    this.configReaderProvider = configReaderProvider;
    this.userProvider = userProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public BureauSessionRefresher get() {
    // Providers are resolved left to right: store, submitter, clock, config reader, user provider,
    // reporter. Each call yields a new refresher.
    return newInstance(storeProvider.get(), submitterProvider.get(), clockProvider.get(), configReaderProvider.get(), userProvider.get(), reporterProvider.get());
  }

  public static BureauSessionRefresher_Factory create(Provider<Store<BureauSession>> storeProvider,
      Provider<BureauSessionSubmitter> submitterProvider, Provider<Clock> clockProvider,
      Provider<BureauSessionConfigReader> configReaderProvider,
      Provider<BureauSessionUserProvider> userProvider,
      Provider<BureauSessionReporter> reporterProvider) {
    return new BureauSessionRefresher_Factory(storeProvider, submitterProvider, clockProvider, configReaderProvider, userProvider, reporterProvider);
  }

  // Parameters follow the refresher constructor's order exactly. That order differs from
  // SubmitBureauFingerprintUseCase's order for the types the two share.
  public static BureauSessionRefresher newInstance(Store<BureauSession> store,
      BureauSessionSubmitter submitter, Clock clock, BureauSessionConfigReader configReader,
      BureauSessionUserProvider userProvider, BureauSessionReporter reporter) {
    return new BureauSessionRefresher(store, submitter, clock, configReader, userProvider, reporter);
  }
}
