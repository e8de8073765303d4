/*
 * Creates DebugHeaderStore from a Context obtained through a provider. The annotations record
 * Singleton scope and the ApplicationContext qualifier, but get() builds a new store on every
 * call. Any single-instance behaviour has to come from the code holding this factory.
 */
package com.garlazo.debug;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DebugHeaderStore_Factory implements Factory<DebugHeaderStore> {
  private final Provider<Context> contextProvider;

  private DebugHeaderStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugHeaderStore get() {
    return newInstance(contextProvider.get());
  }

  public static DebugHeaderStore_Factory create(Provider<Context> contextProvider) {
    return new DebugHeaderStore_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider and is usable when a Context is already at hand.
   */
  public static DebugHeaderStore newInstance(Context context) {
    return new DebugHeaderStore(context);
  }
}
