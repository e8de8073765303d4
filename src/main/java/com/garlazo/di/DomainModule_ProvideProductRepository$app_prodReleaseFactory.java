/*
 * Supplies ProductRepository objects to the Dagger graph from a Context. get() takes a Context
 * from its provider and passes it to the DomainModule's provide method through the static helper,
 * which rejects a null result. No instance is cached here, so each get() call runs the module
 * method again.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.ProductRepository;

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
public final class DomainModule_ProvideProductRepository$app_prodReleaseFactory implements Factory<ProductRepository> {
  private final DomainModule module;

  private final Provider<Context> contextProvider;

  private DomainModule_ProvideProductRepository$app_prodReleaseFactory(DomainModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // A new Context is requested from the provider on every call, before the module method runs.
  @Override
  public ProductRepository get() {
    return provideProductRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideProductRepository$app_prodReleaseFactory create(DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideProductRepository$app_prodReleaseFactory(module, contextProvider);
  }

  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
  // callers never receive null.
  public static ProductRepository provideProductRepository$app_prodRelease(DomainModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProductRepository$app_prodRelease(context));
  }
}
