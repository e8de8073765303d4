/*
 * Supplies a CashRepository that DomainModule creates from an Android Context. The Context is
 * resolved from its provider on each get(), and the result is null-checked before it is returned.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.CashRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideCashRepository$app_prodReleaseFactory implements Factory<CashRepository> {
  private final DomainModule module;

  /**
   * Provides the Context handed to the module. It is queried once per get() and never at
   * construction.
   */
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideCashRepository$app_prodReleaseFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CashRepository get() {
    // There is no caching here: each call yields whatever the module returns for the Context it is
    // given.
    return provideCashRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideCashRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideCashRepository$app_prodReleaseFactory(module, contextProvider);
  }

  public static CashRepository provideCashRepository$app_prodRelease(DomainModule instance,
      Context context) {
    CashRepository repository = instance.provideCashRepository$app_prodRelease(context);
    // This check comes before the return. A null from the module throws NullPointerException, so
    // callers never get null.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
