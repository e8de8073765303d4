/*
 * Builds a DeviceFingerprintReporter in two steps. It first constructs the reporter from an
 * EncryptedDataCallback and the Environment, then sets its dispatcher, AppInfo and backend config
 * fields. Each get creates a new reporter and reads all five providers again; AppInjector caches
 * the output.
 */
package unnamed;

import com.renvelia.backendconfig.BureauBackendConfigInternal;
import com.renvelia.base.AppInfo;
import com.renvelia.base.Environment;
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProtectedProviderFactory implements Factory {
  public final Provider configProvider;

  public final InstanceFactory environmentFactory;

  public final Provider dispatcherProvider;

  public final Provider appInfoProvider;

  public final AppInjector.BackendConfigProvider backendConfigProvider;

  public ProtectedProviderFactory(Provider configProvider, InstanceFactory environmentFactory, Provider dispatcherProvider, Provider appInfoProvider, AppInjector.BackendConfigProvider backendConfigProvider) {
    this.configProvider = configProvider;
    this.environmentFactory = environmentFactory;
    this.dispatcherProvider = dispatcherProvider;
    this.appInfoProvider = appInfoProvider;
    this.backendConfigProvider = backendConfigProvider;
  }

  @Override
  public final Object get() {
    EncryptedDataCallback config = (EncryptedDataCallback) configProvider.get();
    Environment env = (Environment) environmentFactory.get();
    DeviceFingerprintReporter instance = new DeviceFingerprintReporter(config, env);
    // These fields are set only after the constructor returns, so they are still null while the
    // constructor runs.
    instance.ioDispatcher = (IOCoroutineDispatcher) dispatcherProvider.get();
    instance.appInfo = (AppInfo) appInfoProvider.get();
    // Throws NullPointerException if the component returns null, and the partly set reporter is
    // then never returned.
    instance.bureauBackendConfig = (BureauBackendConfigInternal) backendConfigProvider.get();
    return instance;
  }
}
