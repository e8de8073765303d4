/*
 * Supplies a BusinessRepository that DomainModule builds from an Android Context. The Context is
 * fetched from its provider each time get() runs, and the module's result is checked for null
 * before it is returned.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.BusinessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideBusinessRepository$app_prodReleaseFactory implements Factory<BusinessRepository> {
  private final DomainModule module;

  /**
   * Provides the Context passed to the module. Which Context this is depends on the provider bound
   * in the graph.
   */
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideBusinessRepository$app_prodReleaseFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BusinessRepository get() {
    // Each call resolves the Context and asks the module again; this class keeps no repository
    // between calls.
    return provideBusinessRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideBusinessRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideBusinessRepository$app_prodReleaseFactory(module, contextProvider);
  }

  public static BusinessRepository provideBusinessRepository$app_prodRelease(DomainModule instance,
      Context context) {
    BusinessRepository repository = instance.provideBusinessRepository$app_prodRelease(context);
    // A null repository throws NullPointerException here, before the return, so only non-null
    // values leave this method.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
