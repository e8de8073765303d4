/*
 * Provides CustomerSupportProviderConfig by passing the application Context to
 * CustomerSupportModule.Companion.provideProviderConfig. The binding carries no scope annotation.
 * Each get() resolves the Context and asks the module for a new config.
 * CustomerSupportModule_Companion_ProvideProviderSelectorFactory consumes this config to build the
 * selector.
 */
package com.garlazo.customersupport.di;

import android.content.Context;

import com.garlazo.customersupport.domain.CustomerSupportProviderConfig;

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
public final class CustomerSupportModule_Companion_ProvideProviderConfigFactory implements Factory<CustomerSupportProviderConfig> {
  private final Provider<Context> contextProvider;

  private CustomerSupportModule_Companion_ProvideProviderConfigFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerSupportProviderConfig get() {
    // The Context is resolved at call time, not captured at create(), so the factory holds only
    // the provider.
    return provideProviderConfig(contextProvider.get());
  }

  public static CustomerSupportModule_Companion_ProvideProviderConfigFactory create(Provider<Context> contextProvider) {
    return new CustomerSupportModule_Companion_ProvideProviderConfigFactory(contextProvider);
  }

  public static CustomerSupportProviderConfig provideProviderConfig(Context context) {
    // A null from the module method fails here instead of reaching the selector factory.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideProviderConfig(context));
  }
}
