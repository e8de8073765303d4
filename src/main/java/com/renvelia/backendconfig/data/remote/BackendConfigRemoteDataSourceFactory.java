/*
 * Assembles a BackendConfigRemoteDataSource from a DeviceConfigService and a credential id string.
 * Both are resolved from their providers on each get(), and each call builds a new data source.
 */
package com.renvelia.backendconfig.data.remote;

import com.renvelia.backendconfig.network.DeviceConfigService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BackendConfigRemoteDataSourceFactory implements Factory<BackendConfigRemoteDataSource> {
  public final Provider<DeviceConfigService> networkServiceProvider;

  public final Factory<String> credIdProvider;

  /**
   * The constructor takes the credential id first and the service second, which is the reverse of
   * the data source's argument order. The component passes its arguments in this constructor
   * order.
   */
  public BackendConfigRemoteDataSourceFactory(InstanceFactory<String> credIdProvider,
      Provider<DeviceConfigService> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.credIdProvider = credIdProvider;
  }

  @Override
  public BackendConfigRemoteDataSource get() {
    DeviceConfigService networkService = networkServiceProvider.get();
    String credId = credIdProvider.get();
    return new BackendConfigRemoteDataSource(networkService, credId);
  }
}
