/*
 * Wires the backend config object graph from a module instance and three runtime values: a
 * Context, a credential id and an Environment. The nested Factory rejects nulls and constructs the
 * component, and the constructor runs initialize() once to link every provider. Each
 * factory-backed provider is wrapped in DoubleCheck. As a result, the network service, both data
 * sources, Gson, the clock, the repository and BureauBackendConfigInternal are each created lazily
 * on first request and then reused for the component's lifetime.
 */
package com.renvelia.backendconfig.di;

import android.content.Context;

import com.renvelia.backendconfig.AccurateTimeProvider;
import com.renvelia.backendconfig.BureauBackendConfigInternal;
import com.renvelia.backendconfig.BureauBackendConfigInternalFactory;
import com.renvelia.backendconfig.ContextClockFactory;
import com.renvelia.backendconfig.data.local.BackendConfigLocalDataSource;
import com.renvelia.backendconfig.data.local.LocalStorageFactory;
import com.renvelia.backendconfig.data.remote.BackendConfigRemoteDataSource;
import com.renvelia.backendconfig.data.remote.BackendConfigRemoteDataSourceFactory;
import com.renvelia.backendconfig.data.repository.BackendConfigRepository;
import com.renvelia.backendconfig.data.repository.BackendConfigRepositoryFactory;
import com.renvelia.backendconfig.network.DeviceConfigService;
import com.renvelia.base.Environment;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerBackendConfigComponent implements BackendConfigComponent {
  private final DaggerBackendConfigComponent backendConfigComponent = this;

  /**
   * These providers are assigned only in initialize(). The Environment, credential id and Context
   * providers wrap fixed values without caching.
   */
  private Provider<Environment> environmentProvider;

  private Provider<DeviceConfigService> provideBackendConfigNetworkServiceProvider;

  private Provider<String> credIdProvider;

  private Provider<BackendConfigRemoteDataSource> backendConfigRemoteDataSourceProvider;

  private Provider<Context> contextProvider;

  private Provider<BackendConfigLocalDataSource> backendConfigStorageProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AccurateTimeProvider> currentTimeProvider;

  private Provider<BackendConfigRepository> backendConfigRepositoryProvider;

  private Provider<BureauBackendConfigInternal> bureauBackendConfigInternalProvider;

  private DaggerBackendConfigComponent(BackendConfigModuleWithCredId backendConfigModuleWithCredId,
      Context contextParam, String credIdParam, Environment environmentParam) {

    initialize(backendConfigModuleWithCredId, contextParam, credIdParam, environmentParam);
  }

  public static BackendConfigComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BackendConfigModuleWithCredId backendConfigModuleWithCredId,
      final Context contextParam, final String credIdParam, final Environment environmentParam) {
    InstanceFactory<Environment> environmentInstance = (InstanceFactory<Environment>) InstanceFactory.create(environmentParam);
    this.environmentProvider = environmentInstance;
    // Order matters here, because each provider is built from ones created on earlier lines. The
    // network service needs the Environment, the remote source needs the credential id and the
    // service, and the repository needs four providers made above it.
    this.provideBackendConfigNetworkServiceProvider = DoubleCheck.provider(new NetworkServiceFactory(backendConfigModuleWithCredId, environmentInstance));
    InstanceFactory<String> credIdInstance = (InstanceFactory<String>) InstanceFactory.create(credIdParam);
    this.credIdProvider = credIdInstance;
    this.backendConfigRemoteDataSourceProvider = DoubleCheck.provider(new BackendConfigRemoteDataSourceFactory(credIdInstance, provideBackendConfigNetworkServiceProvider));
    InstanceFactory<Context> contextInstance = (InstanceFactory<Context>) InstanceFactory.create(contextParam);
    this.contextProvider = contextInstance;
    // Local storage receives the field environmentProvider, which holds the same InstanceFactory
    // that was given to the network service factory.
    this.backendConfigStorageProvider = DoubleCheck.provider(new LocalStorageFactory(contextInstance, environmentProvider));
    this.provideGsonProvider = DoubleCheck.provider(new GsonFactory(backendConfigModuleWithCredId));
    dagger.internal.Provider<AccurateTimeProvider> currentTime = DoubleCheck.provider(new ContextClockFactory(contextProvider));
    this.currentTimeProvider = currentTime;
    // The local currentTime variable, typed as Dagger's Provider, is passed because
    // BackendConfigRepositoryFactory expects that type.
    dagger.internal.Provider<BackendConfigRepository> repository = DoubleCheck.provider(new BackendConfigRepositoryFactory(backendConfigRemoteDataSourceProvider, backendConfigStorageProvider, provideGsonProvider, currentTime));
    this.backendConfigRepositoryProvider = repository;
    // This provider is wrapped last because it depends on the repository. DoubleCheck makes
    // bureauBackendConfig() return one shared instance.
    this.bureauBackendConfigInternalProvider = DoubleCheck.provider(new BureauBackendConfigInternalFactory(repository));
  }

  @Override
  public BureauBackendConfigInternal bureauBackendConfig() {
    // The first call builds the whole chain: the repository, then the remote source with its
    // network service, the local storage, Gson and the clock, each cached after creation.
    return bureauBackendConfigInternalProvider.get();
  }

  @Override
  public void inject(final BureauBackendConfigInternal bureauBackendConfig) {
  }

  public static final class Factory implements BackendConfigComponent.Factory {
    @Override
    public BackendConfigComponent create(final Context context, final String credId,
        final Environment environment) {
      // Any null argument makes this check throw a NullPointerException before a module or
      // provider is created.
      Preconditions.checkNotNullFromProvides(context);
      Preconditions.checkNotNullFromProvides(credId);
      Preconditions.checkNotNullFromProvides(environment);
      return new DaggerBackendConfigComponent(new BackendConfigModuleWithCredId(), context, credId, environment);
    }
  }
}
