/*
 * Creates DefaultAppsFlyerIdGenerator from a Context provider and calls both the provider and the
 * constructor again on each get.
 */
package com.garlazo.data.analytics.implementation.appsflyer.implementation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultAppsFlyerIdGenerator_Factory implements Factory<DefaultAppsFlyerIdGenerator> {
  /**
   * Holds the ApplicationContext-qualified context, as the qualifier metadata records, so the
   * generator receives the application context and not an activity context.
   */
  private final Provider<Context> contextProvider;

  private DefaultAppsFlyerIdGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAppsFlyerIdGenerator get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultAppsFlyerIdGenerator_Factory create(Provider<Context> contextProvider) {
    return new DefaultAppsFlyerIdGenerator_Factory(contextProvider);
  }

  public static DefaultAppsFlyerIdGenerator newInstance(Context context) {
    return new DefaultAppsFlyerIdGenerator(context);
  }
}
