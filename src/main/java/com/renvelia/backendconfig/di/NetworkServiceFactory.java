/*
 * Produces the DeviceConfigService that the remote data source uses, built by the module for the
 * Environment bound in the graph. The component caches the result, so the module is asked once per
 * component.
 */
package com.renvelia.backendconfig.di;

import com.renvelia.backendconfig.network.DeviceConfigService;
import com.renvelia.base.Environment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Asks the module for a DeviceConfigService for the current Environment on every get(); the result
 * passes through Preconditions.checkNotNullFromProvides before return.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class NetworkServiceFactory implements Factory<DeviceConfigService> {
  public final BackendConfigModuleWithCredId module;

  /**
   * The field is held as Factory, but the constructor accepts only an InstanceFactory, so the
   * Environment is the fixed value bound when the component was created.
   */
  public final Factory<Environment> environmentProvider;

  public NetworkServiceFactory(BackendConfigModuleWithCredId module,
      InstanceFactory<Environment> environmentProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public DeviceConfigService get() {
    // The Environment is read on each call, though for an InstanceFactory it is always the same
    // object.
    Environment environment = environmentProvider.get();
    DeviceConfigService networkService = module.provideBackendConfigNetworkService(environment);
    Preconditions.checkNotNullFromProvides(networkService);
    return networkService;
  }
}
