package com.garlazo.customersupport.di;

import com.garlazo.customersupport.data.zoho.ZohoChatConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportModule_Companion_ProvideZohoChatConfigFactory implements Factory<ZohoChatConfig> {
  @Override
  public ZohoChatConfig get() {
    // Returns a new RemoteZohoChatConfig per call. Its isEnabled() queries remote config each
    // time, so nothing is cached here.
    return new RemoteZohoChatConfig();
  }

  public static final class InstanceHolder {
  }
}
