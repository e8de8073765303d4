/*
 * Turns a CustomerSupportProviderConfig into the CustomerSupportProviderSelector by delegating to
 * CustomerSupportModule.Companion.provideProviderSelector. CustomerSupportRouter_Factory takes
 * this selector eagerly, not lazily. Building a router therefore resolves the config first and
 * then the selector, before any chat implementation exists.
 */
package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.CustomerSupportProviderConfig;
import com.garlazo.customersupport.domain.CustomerSupportProviderSelector;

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
public final class CustomerSupportModule_Companion_ProvideProviderSelectorFactory implements Factory<CustomerSupportProviderSelector> {
  private final Provider<CustomerSupportProviderConfig> configProvider;

  private CustomerSupportModule_Companion_ProvideProviderSelectorFactory(Provider<CustomerSupportProviderConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CustomerSupportProviderSelector get() {
    // configProvider is resolved on every call, so each selector is built from the config value
    // the binding supplies at that moment.
    return provideProviderSelector(configProvider.get());
  }

  public static CustomerSupportModule_Companion_ProvideProviderSelectorFactory create(Provider<CustomerSupportProviderConfig> configProvider) {
    return new CustomerSupportModule_Companion_ProvideProviderSelectorFactory(configProvider);
  }

  public static CustomerSupportProviderSelector provideProviderSelector(CustomerSupportProviderConfig config) {
    // A null selector from the module method is rejected here, so the router never receives one.
    return Preconditions.checkNotNullFromProvides(CustomerSupportModule.Companion.provideProviderSelector(config));
  }
}
