package com.garlazo.customersupport.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportModule_Companion_ProvideUdeskChatUrlBuilderFactory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public Object get() {
    throw null;
  }
}
