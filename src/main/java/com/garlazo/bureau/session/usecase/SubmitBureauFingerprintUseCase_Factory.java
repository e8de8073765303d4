/*
 * Dagger factory for SubmitBureauFingerprintUseCase, which draws on five collaborators: a
 * submitter, a BureauSession store, a user provider, a clock and a reporter. These are the same
 * dependency types BureauSessionRefresher takes, minus the config reader. create stores one
 * provider per collaborator. get resolves them at call time and passes them through newInstance to
 * the constructor.
 */
package com.garlazo.bureau.session.usecase;

import com.garlazo.base.store.Store;
import com.garlazo.base.time.Clock;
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
 * Unscoped and unqualified: each get returns a separate use case, and nothing here shares one
 * instance across consumers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubmitBureauFingerprintUseCase_Factory implements Factory<SubmitBureauFingerprintUseCase> {
  private final Provider<BureauSessionSubmitter> submitterProvider;

  private final Provider<Store<BureauSession>> storeProvider;

  private final Provider<BureauSessionUserProvider> userProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<BureauSessionReporter> reporterProvider;

  private SubmitBureauFingerprintUseCase_Factory(
      Provider<BureauSessionSubmitter> submitterProvider,
      Provider<Store<BureauSession>> storeProvider,
      Provider<BureauSessionUserProvider> userProvider, Provider<Clock> clockProvider,
      Provider<BureauSessionReporter> reporterProvider) {
    this.submitterProvider = submitterProvider;
    this.storeProvider = storeProvider;
    this.userProvider = userProvider;
    this.clockProvider = clockProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public SubmitBureauFingerprintUseCase get() {
    // Provider order follows the constructor: submitter, store, user provider, clock, reporter. A
    // failure in any provider aborts before the constructor runs.
    return newInstance(submitterProvider.get(), storeProvider.get(), userProvider.get(), clockProvider.get(), reporterProvider.get());
  }

  public static SubmitBureauFingerprintUseCase_Factory create(
      Provider<BureauSessionSubmitter> submitterProvider,
      Provider<Store<BureauSession>> storeProvider,
      Provider<BureauSessionUserProvider> userProvider, Provider<Clock> clockProvider,
      Provider<BureauSessionReporter> reporterProvider) {
    return new SubmitBureauFingerprintUseCase_Factory(submitterProvider, storeProvider, userProvider, clockProvider, reporterProvider);
  }

  // Every parameter has a distinct type, so a mismatched argument order would fail to compile
  // rather than wire the wrong collaborator.
  public static SubmitBureauFingerprintUseCase newInstance(BureauSessionSubmitter submitter,
      Store<BureauSession> store, BureauSessionUserProvider userProvider, Clock clock,
      BureauSessionReporter reporter) {
    return new SubmitBureauFingerprintUseCase(submitter, store, userProvider, clock, reporter);
  }
}
