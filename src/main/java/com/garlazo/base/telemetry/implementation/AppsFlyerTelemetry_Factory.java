/*
 * Builds AppsFlyerTelemetry objects for Dagger from a Context supplied by the injected provider.
 * Each get() queries the provider anew and constructs a new object.
 */
package com.garlazo.base.telemetry.implementation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the Context dependency is the one bound under the Hilt
 * ApplicationContext qualifier, not just any Context binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerTelemetry_Factory implements Factory<AppsFlyerTelemetry> {
  private final Provider<Context> contextProvider;

  private AppsFlyerTelemetry_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerTelemetry get() {
    return newInstance(contextProvider.get());
  }

  // Only way to obtain a factory, since the constructor is private; the provider is not called
  // until get().
  public static AppsFlyerTelemetry_Factory create(Provider<Context> contextProvider) {
    return new AppsFlyerTelemetry_Factory(contextProvider);
  }

  public static AppsFlyerTelemetry newInstance(Context context) {
    return new AppsFlyerTelemetry(context);
  }
}
