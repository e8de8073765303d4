/*
 * Supplies TransactionRepository objects to the Dagger graph from a Context. get() fetches a
 * Context from its provider and passes it to the DomainModule's provide method through the static
 * helper, which rejects a null result. The factory keeps no repository, so each get() call runs
 * the module method again.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideTransactionRepository$app_prodReleaseFactory implements Factory<TransactionRepository> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvideTransactionRepository$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // The Context is requested from its provider on every call, before the module method runs.
  @Override
  public TransactionRepository get() {
    return provideTransactionRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideTransactionRepository$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideTransactionRepository$app_prodReleaseFactory(module, contextProvider);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static TransactionRepository provideTransactionRepository$app_prodRelease(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionRepository$app_prodRelease(context));
  }
}
