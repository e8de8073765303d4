/*
 * Supplies TransactionConfigUseCase objects to the Dagger graph. The module method takes no
 * arguments, so the factory keeps only the DomainModule and calls its provide method through the
 * static helper, which turns a null result into a NullPointerException.
 */
package com.garlazo.di;

import com.garlazo.preference.TransactionConfigUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class DomainModule_ProvideTransactionConfigUseCase$app_prodReleaseFactory implements Factory<TransactionConfigUseCase> {
  private final DomainModule module;

  private DomainModule_ProvideTransactionConfigUseCase$app_prodReleaseFactory(DomainModule module) {
    this.module = module;
  }

  // No use case is stored here, so each call runs the module method again.
  @Override
  public TransactionConfigUseCase get() {
    return provideTransactionConfigUseCase$app_prodRelease(module);
  }

  public static DomainModule_ProvideTransactionConfigUseCase$app_prodReleaseFactory create(DomainModule module) {
    return new DomainModule_ProvideTransactionConfigUseCase$app_prodReleaseFactory(module);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null.
  public static TransactionConfigUseCase provideTransactionConfigUseCase$app_prodRelease(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionConfigUseCase$app_prodRelease());
  }
}
