/*
 * Supplies SaldoRefreshDataStore objects to the Dagger graph from a Context. get() takes a Context
 * from its provider and passes it to the DomainModule's provide method through the static helper,
 * which rejects a null result. The qualifier metadata records that the Context dependency is the
 * one marked with Hilt's ApplicationContext qualifier.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.payments.data.datastore.SaldoRefreshDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideSaldoRefreshDataStoreFactory implements Factory<SaldoRefreshDataStore> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvideSaldoRefreshDataStoreFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // A Context is fetched from the provider on every call, and no data store is cached here.
  @Override
  public SaldoRefreshDataStore get() {
    return provideSaldoRefreshDataStore(module, contextProvider.get());
  }

  public static DomainModule_ProvideSaldoRefreshDataStoreFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideSaldoRefreshDataStoreFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static SaldoRefreshDataStore provideSaldoRefreshDataStore(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSaldoRefreshDataStore(context));
  }
}
