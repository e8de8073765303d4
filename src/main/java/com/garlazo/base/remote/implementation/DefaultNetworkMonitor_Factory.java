/*
 * Builds DefaultNetworkMonitor objects for Dagger by taking a Context from the injected provider
 * and passing it to the constructor. Nothing is cached, so each get() asks the provider again and
 * returns a new monitor.
 */
package com.garlazo.base.remote.implementation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultNetworkMonitor_Factory implements Factory<DefaultNetworkMonitor> {
  private final Provider<Context> contextProvider;

  private DefaultNetworkMonitor_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNetworkMonitor get() {
    return newInstance(contextProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory. The provider is only
  // stored here and is not called until get().
  public static DefaultNetworkMonitor_Factory create(Provider<Context> contextProvider) {
    return new DefaultNetworkMonitor_Factory(contextProvider);
  }

  public static DefaultNetworkMonitor newInstance(Context context) {
    return new DefaultNetworkMonitor(context);
  }
}
