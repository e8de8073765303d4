package com.garlazo.customersupport.di;

import com.garlazo.customersupport.domain.UdeskWebPluginIdProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportModule_Companion_ProvideWebPluginIdProviderFactory implements Factory<UdeskWebPluginIdProvider> {
  @Override
  public UdeskWebPluginIdProvider get() {
    // Returns a new provider per call. The plugin id is still read from remote config each time
    // getWebPluginId() runs.
    return new RemoteUdeskWebPluginIdProvider();
  }

  public static final class InstanceHolder {
  }
}
