/*
 * Dagger factory that builds a SaldoRefreshDataStoreImpl from a Context provider. create only
 * stores the provider; get reads one Context from it on each call and passes it to newInstance,
 * which runs the constructor directly.
 */
package com.garlazo.payments.data.datastore;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The metadata records a Singleton scope and an application-context qualifier, but this factory
 * caches nothing: each get call constructs a separate instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SaldoRefreshDataStoreImpl_Factory implements Factory<SaldoRefreshDataStoreImpl> {
  private final Provider<Context> contextProvider;

  private SaldoRefreshDataStoreImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaldoRefreshDataStoreImpl get() {
    return newInstance(contextProvider.get());
  }

  public static SaldoRefreshDataStoreImpl_Factory create(Provider<Context> contextProvider) {
    return new SaldoRefreshDataStoreImpl_Factory(contextProvider);
  }

  public static SaldoRefreshDataStoreImpl newInstance(Context context) {
    return new SaldoRefreshDataStoreImpl(context);
  }
}
