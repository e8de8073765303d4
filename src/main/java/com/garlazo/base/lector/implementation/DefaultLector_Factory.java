/*
 * Creates DefaultLector objects for dependency injection. create stores a Provider of the
 * application Context, and each get call reads that provider and hands the Context to newInstance,
 * which calls the DefaultLector constructor.
 */
package com.garlazo.base.lector.implementation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class DefaultLector_Factory implements Factory<DefaultLector> {
  private final Provider<Context> applicationContextProvider;

  private DefaultLector_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public DefaultLector get() {
    // Builds a new DefaultLector on every call. The Singleton scope only takes effect when the
    // component caches this factory's result.
    return newInstance(applicationContextProvider.get());
  }

  public static DefaultLector_Factory create(Provider<Context> applicationContextProvider) {
    return new DefaultLector_Factory(applicationContextProvider);
  }

  public static DefaultLector newInstance(Context applicationContext) {
    return new DefaultLector(applicationContext);
  }
}
