package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.CustomerSupportProviderSelector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportModule_Companion_ProvideProviderSelectorFactory implements Factory<CustomerSupportProviderSelector> {
  // Always throws a NullPointerException.
  @Override
  public CustomerSupportProviderSelector get() {
    throw null;
  }
}
