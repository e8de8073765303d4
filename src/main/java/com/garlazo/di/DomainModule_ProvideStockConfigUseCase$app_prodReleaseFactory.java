/*
 * Supplies StockConfigUseCase objects to the Dagger graph. The module method takes no arguments,
 * so the factory holds only the DomainModule and calls its provide method through the static
 * helper, which rejects a null result.
 */
package com.garlazo.di;

import com.garlazo.domain.config.StockConfigUseCase;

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
public final class DomainModule_ProvideStockConfigUseCase$app_prodReleaseFactory implements Factory<StockConfigUseCase> {
  private final DomainModule module;

  private DomainModule_ProvideStockConfigUseCase$app_prodReleaseFactory(DomainModule module) {
    this.module = module;
  }

  // No result is cached, so each call runs the module method again.
  @Override
  public StockConfigUseCase get() {
    return provideStockConfigUseCase$app_prodRelease(module);
  }

  public static DomainModule_ProvideStockConfigUseCase$app_prodReleaseFactory create(DomainModule module) {
    return new DomainModule_ProvideStockConfigUseCase$app_prodReleaseFactory(module);
  }

  // Throws NullPointerException through checkNotNullFromProvides if the module method returns
  // null.
  public static StockConfigUseCase provideStockConfigUseCase$app_prodRelease(DomainModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStockConfigUseCase$app_prodRelease());
  }
}
