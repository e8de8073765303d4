/*
 * Builds and holds the object graph that fills a FingerprintCore with its collaborators. The
 * constructor wires one provider per dependency, feeding the shared context, dispatcher, Gson and
 * environment providers into the many collector factories. Most providers are wrapped in
 * DoubleCheck, so each object is built only when first asked for and at most once per injector.
 * inject then pulls the top-level objects from these providers and writes them into the core's
 * fields. The nested BackendConfigProvider lets other factories reach the backend config component
 * lazily.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.renvelia.backendconfig.BureauBackendConfigInternal;
import com.renvelia.backendconfig.di.BackendConfigComponent;
import com.renvelia.base.Environment;
import com.renvelia.devicefingerprint.usecases.IOCoroutineDispatcher;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class AppInjector implements AndroidInjector {
  /**
   * Queried on every inject and by BackendConfigProvider; if it returns a null config, injection
   * fails.
   */
  public final BackendConfigComponent backendConfigComponent;

  public final Environment environment;

  /**
   * Hands out the Environment given to the constructor, and is shared by the config, preference
   * store and reporter factories.
   */
  public final InstanceFactory environmentFactory;

  /**
   * Cached IO dispatcher, reused by the environment config, the location collector, the reporter
   * and the core itself.
   */
  public final Provider dispatcherProvider;

  /**
   * One Gson instance, shared by the environment config, the GsonHolder and the core.
   */
  public final Provider gsonProvider;

  /**
   * Yields the EnvironmentConfig stored as the core's backend config. It is built from the
   * environment, dispatcher, Gson and the capture flag.
   */
  public final Provider configProvider;

  /**
   * Application context source for nearly every collector factory, so it must be assigned before
   * all of them.
   */
  public final Provider contextProvider;

  /**
   * SettingsDataSourceFactory reads this provider's value as a ContentResolver. It is also passed
   * to the factories behind deviceInfoProvider and cipherProvider.
   */
  public final Provider sharedPreferencesProvider;

  public final Provider deviceInfoProvider;

  public final Provider appInfoProvider;

  public final Provider mapperProvider;

  public final Provider clockProvider;

  public final Provider storageProvider;

  public final Provider cipherProvider;

  public final Provider rootCheckProvider;

  public final Provider hookingProvider;

  public final Provider settingsDataSourceProvider;

  public final Provider networkInfoProvider;

  public final Provider timeProvider;

  public final Provider sensorProvider;

  public final Provider debuggableInfoProvider;

  public final Provider tokenProvider;

  public final Provider ipProvider;

  public final Provider batteryProvider;

  public final Provider displayProvider;

  public final Provider keyStoreProvider;

  /**
   * Yields the AppInfo set on the reporter; the same object is also passed into the payload
   * factory.
   */
  public final Provider rsaProvider;

  public final Provider keyProvider;

  public final Provider cryptoProvider;

  public final Provider caseProvider;

  /**
   * Single NDKMappers shared by the hooking detection factory, MappersContextFactory and the
   * payload factory.
   */
  public final Provider ndkMappersProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new object; the same holds for
   * hookingDetectionFactory, dataSourceFactory and wifiFactory.
   */
  public final ErrorHandlerFactory fingerprintFactory;

  public final HookingDetectionProviderFactory hookingDetectionFactory;

  public final Provider networkStateProvider;

  public final Provider sensorInfoProvider;

  public final Provider cameraProvider;

  public final Provider systemInfoProvider;

  public final Provider bootTimeProvider;

  public final DataSourceFactory dataSourceFactory;

  public final Provider networkSourceProvider;

  public final ContextQueueFactory wifiFactory;

  public final Provider locationInfoProvider;

  public final Provider telephonyProvider;

  public final Provider contextStoreProvider;

  public final Provider packageInfoProvider;

  public final Provider memoryInfoProvider;

  public final Provider switchProvider;

  public final Provider transientProvider;

  public final Provider preferenceProvider;

  /**
   * Yields the DeviceInfoCollector stored in the core. Its factory receives every collector
   * provider above plus a ConfigFactory.
   */
  public final Provider payloadProvider;

  /**
   * Yields the DeviceFingerprintReporter that inject stores as the core's DiagnosticsLogger.
   */
  public final Provider protectedProvider;

  public final Provider hashProvider;

  /**
   * Built over hashProvider's PayloadEncryptor and an RsaStringUseCaseFactory; inject reads it as
   * the core's PayloadGenerator.
   */
  public final Provider payloadGeneratorProvider;

  public final Provider gsonCollectorProvider;

  /**
   * Fields are assigned in dependency order: every provider is created after the providers it
   * takes, since Java rejects reading a final field before it is assigned. DoubleCheck.provider
   * defers creation to the first get and caches the result. For example, the first
   * configProvider.get builds the config, and later calls return that same object. capture reaches
   * only the environment config factory.
   */
  public AppInjector(AppModule2 appModule, BackendConfigComponent backendConfigComponent,
      Application instance, Environment environment, Boolean capture) {
    this.backendConfigComponent = backendConfigComponent;
    this.environment = environment;
    this.environmentFactory = (InstanceFactory) InstanceFactory.create(environment);
    this.dispatcherProvider = DoubleCheck.provider(new IOCoroutineDispatcherFactory());
    this.gsonProvider = DoubleCheck.provider(new GsonFactory());
    this.configProvider = DoubleCheck.provider(new EnvironmentFactory(environmentFactory, dispatcherProvider, gsonProvider, (InstanceFactory) InstanceFactory.create(capture)));
    this.contextProvider = DoubleCheck.provider(new ApplicationFactory(appModule, (InstanceFactory) InstanceFactory.create(instance)));
    this.sharedPreferencesProvider = DoubleCheck.provider(new ContentResolverFactory(appModule, contextProvider));
    this.deviceInfoProvider = DoubleCheck.provider(new ResolverWrapperFactory(sharedPreferencesProvider));
    this.appInfoProvider = DoubleCheck.provider(new LocalStoreFactory(contextProvider));
    // Factories with no inputs come from their shared InstanceHolder instance instead of being
    // constructed.
    this.mapperProvider = DoubleCheck.provider(ValueFactory.InstanceHolder.INSTANCE);
    this.clockProvider = DoubleCheck.provider(CollectorFactory.InstanceHolder.INSTANCE);
    this.storageProvider = DoubleCheck.provider(new DecodeFactory(appModule, contextProvider));
    this.cipherProvider = DoubleCheck.provider(new ResolverCollectorFactory(sharedPreferencesProvider));
    this.rootCheckProvider = DoubleCheck.provider(new RootCheckFactory(contextProvider));
    this.hookingProvider = DoubleCheck.provider(new ContextServiceFactory(contextProvider));
    this.settingsDataSourceProvider = DoubleCheck.provider(new SettingsDataSourceFactory(sharedPreferencesProvider, contextProvider));
    this.networkInfoProvider = DoubleCheck.provider(new NetworkInfoProviderFactory(contextProvider));
    this.timeProvider = DoubleCheck.provider(EmptyInjectableFactory.InstanceHolder.INSTANCE);
    // The inline ReturnFactory provider is cached too, but only the sensor factory can reach it;
    // VerifyRootFactory on the next line is handled the same way.
    this.sensorProvider = DoubleCheck.provider(new SensorCollectorFactory(contextProvider, DoubleCheck.provider(new ReturnFactory(contextProvider))));
    this.debuggableInfoProvider = DoubleCheck.provider(new DebuggableInfoProviderFactory(contextProvider, DoubleCheck.provider(new VerifyRootFactory(appModule, contextProvider))));
    this.tokenProvider = DoubleCheck.provider(new ContextReaderFactory(contextProvider));
    this.ipProvider = DoubleCheck.provider(new CallInfoProviderFactory(contextProvider));
    this.batteryProvider = DoubleCheck.provider(new BatteryInfoFactory(contextProvider));
    this.displayProvider = DoubleCheck.provider(new DisplayFactory(contextProvider));
    this.keyStoreProvider = DoubleCheck.provider(new ContextHandlerFactory(contextProvider));
    this.rsaProvider = DoubleCheck.provider(new AppInfoFactory(appModule, contextProvider));
    this.keyProvider = DoubleCheck.provider(new SynchronizedFactory(contextProvider));
    this.cryptoProvider = DoubleCheck.provider(new AdvertisingIdProviderFactory(contextProvider));
    this.caseProvider = DoubleCheck.provider(new ContextStorageFactory(contextProvider));
    this.ndkMappersProvider = DoubleCheck.provider(NDKMappersFactory.InstanceHolder.INSTANCE);
    this.fingerprintFactory = new ErrorHandlerFactory(contextProvider);
    this.hookingDetectionFactory = new HookingDetectionProviderFactory(ndkMappersProvider);
    this.networkStateProvider = DoubleCheck.provider(new MappersContextFactory(contextProvider, ndkMappersProvider));
    this.sensorInfoProvider = DoubleCheck.provider(new SensorInfoFactory(contextProvider));
    this.cameraProvider = DoubleCheck.provider(new NewFactory(contextProvider));
    this.systemInfoProvider = DoubleCheck.provider(new ContextWrapperFactory(contextProvider));
    this.bootTimeProvider = DoubleCheck.provider(SecureFactory.InstanceHolder.INSTANCE);
    this.dataSourceFactory = new DataSourceFactory(contextProvider);
    this.networkSourceProvider = DoubleCheck.provider(FinalFactory.InstanceHolder.INSTANCE);
    this.wifiFactory = new ContextQueueFactory(contextProvider);
    this.locationInfoProvider = DoubleCheck.provider(new LocationInfoProviderFactory(contextProvider, dispatcherProvider));
    this.telephonyProvider = DoubleCheck.provider(new RecordStoreFactory(contextProvider));
    this.contextStoreProvider = DoubleCheck.provider(new ContextStoreFactory(contextProvider));
    this.packageInfoProvider = DoubleCheck.provider(new PackageInfoFactory(contextProvider));
    this.memoryInfoProvider = DoubleCheck.provider(new TryHandlerFactory(contextProvider));
    this.switchProvider = DoubleCheck.provider(new SwitchFactory(contextProvider));
    this.transientProvider = DoubleCheck.provider(new ThrowFactory(contextProvider));
    this.preferenceProvider = DoubleCheck.provider(new PreferenceFactory(contextProvider));
    // The trailing ConfigFactory is passed unwrapped, so each get on it calls
    // provideEnvironmentHolder again.
    this.payloadProvider = DoubleCheck.provider(new DeviceFingerprintFactory(contextProvider, deviceInfoProvider, appInfoProvider, mapperProvider, clockProvider, storageProvider, cipherProvider, rootCheckProvider, hookingProvider, settingsDataSourceProvider, networkInfoProvider, timeProvider, sensorProvider, debuggableInfoProvider, tokenProvider, ipProvider, batteryProvider, displayProvider, keyStoreProvider, rsaProvider, keyProvider, cryptoProvider, caseProvider, ndkMappersProvider, fingerprintFactory, hookingDetectionFactory, networkStateProvider, sensorInfoProvider, cameraProvider, systemInfoProvider, bootTimeProvider, dataSourceFactory, networkSourceProvider, wifiFactory, locationInfoProvider, telephonyProvider, contextStoreProvider, packageInfoProvider, memoryInfoProvider, switchProvider, transientProvider, preferenceProvider, new ConfigFactory(appModule, contextProvider, environmentFactory)));
    // The inline SharedContextFactory provider feeds the reporter's callback and rsaProvider
    // supplies its AppInfo. BackendConfigProvider defers the component lookup until a reporter is
    // built.
    this.protectedProvider = DoubleCheck.provider(new ProtectedProviderFactory(DoubleCheck.provider(new SharedContextFactory(contextProvider)), environmentFactory, dispatcherProvider, rsaProvider, new BackendConfigProvider(backendConfigComponent)));
    this.hashProvider = DoubleCheck.provider(new PayloadEncryptorFactory());
    this.payloadGeneratorProvider = DoubleCheck.provider(new RsaEncryptorFactory(hashProvider, new RsaStringUseCaseFactory()));
    this.gsonCollectorProvider = DoubleCheck.provider(new GsonCollectorFactory(gsonProvider));
  }

  /**
   * Expects a FingerprintCore; any other type fails the cast before any field is set. Fields are
   * filled in this order, so if the backend config or preference store check throws, the earlier
   * fields remain set and the later ones stay unset.
   */
  @Override
  public final void inject(Object instance) {
    FingerprintCore core = (FingerprintCore) instance;
    core.backendConfig = (EnvironmentConfig) configProvider.get();
    core.deviceInfoCollector = (DeviceInfoCollector) payloadProvider.get();
    core.ioDispatcher = (IOCoroutineDispatcher) dispatcherProvider.get();
    core.gson = (Gson) gsonProvider.get();
    core.errorLogger = (DiagnosticsLogger) protectedProvider.get();
    BureauBackendConfigInternal bureauBackendConfig = backendConfigComponent.bureauBackendConfig();
    // A null config is rejected at once instead of being stored in the core.
    if (bureauBackendConfig == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    core.bureauBackendConfig = bureauBackendConfig;
    // Unlike the other fields, this one does not come from a cached provider, so the lookup runs
    // again on every inject. checkNotNullFromProvides throws if it returns null.
    PreferenceStore preferenceStore = AppModule2.provideEnvironmentHolder((Context) contextProvider.get(), environment);
    Preconditions.checkNotNullFromProvides(preferenceStore);
    core.preferenceStore = preferenceStore;
    core.payloadGenerator = (PayloadGenerator) payloadGeneratorProvider.get();
    core.gsonHolder = (GsonHolder) gsonCollectorProvider.get();
  }

  public static final class InstanceHolder {}

  /**
   * Reads the config from the component on every get, without caching, and throws
   * NullPointerException instead of returning null. ProtectedProviderFactory calls it once per
   * reporter it builds.
   */
  public static final class BackendConfigProvider implements javax.inject.Provider {
    public final BackendConfigComponent component;

    public BackendConfigProvider(BackendConfigComponent component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      BureauBackendConfigInternal bureauBackendConfig = component.bureauBackendConfig();
      if (bureauBackendConfig == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return bureauBackendConfig;
    }
  }
}
