/*
 * Supplies a CustomerRepository that DomainModule builds from an Android Context. The Context
 * comes from its provider at each get(), and the module's result is checked for null before it is
 * handed back.
 */
package com.garlazo.di;

import android.content.Context;

import com.garlazo.database.repository.CustomerRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DomainModule_ProvideCustomerRepository$app_prodReleaseFactory implements Factory<CustomerRepository> {
  private final DomainModule module;

  /**
   * Provides the Context for the module. It is read on each get() call and not during
   * construction.
   */
  private final Provider<Context> contextProvider;

  private DomainModule_ProvideCustomerRepository$app_prodReleaseFactory(DomainModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerRepository get() {
    // Every call resolves the Context and builds through the module again; nothing is reused
    // inside this class.
    return provideCustomerRepository$app_prodRelease(module, contextProvider.get());
  }

  public static DomainModule_ProvideCustomerRepository$app_prodReleaseFactory create(
      DomainModule module, Provider<Context> contextProvider) {
    return new DomainModule_ProvideCustomerRepository$app_prodReleaseFactory(module, contextProvider);
  }

  public static CustomerRepository provideCustomerRepository$app_prodRelease(DomainModule instance,
      Context context) {
    CustomerRepository repository = instance.provideCustomerRepository$app_prodRelease(context);
    // A null from the module throws NullPointerException before the return, so the method returns
    // only non-null repositories.
    Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
