/*
 * Dagger factory that builds a DefaultBureauSessionReporter from a single Logger provider. get
 * resolves the logger and passes it to newInstance on each call, so every call yields a new
 * reporter.
 */
package com.garlazo.bureau.session.report;

import com.garlazo.base.logger.api.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty: the reporter is unscoped, and its Logger dependency carries
 * no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultBureauSessionReporter_Factory implements Factory<DefaultBureauSessionReporter> {
  private final Provider<Logger> loggerProvider;

  private DefaultBureauSessionReporter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DefaultBureauSessionReporter get() {
    return newInstance(loggerProvider.get());
  }

  public static DefaultBureauSessionReporter_Factory create(Provider<Logger> loggerProvider) {
    return new DefaultBureauSessionReporter_Factory(loggerProvider);
  }

  public static DefaultBureauSessionReporter newInstance(Logger logger) {
    return new DefaultBureauSessionReporter(logger);
  }
}
