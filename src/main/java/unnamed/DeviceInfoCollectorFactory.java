/*
 * Dagger factory that assembles a DeviceInfoCollector from forty-two injected providers plus one
 * ConfigFactory. The constructor only stores these dependencies, and nothing is resolved until
 * get() runs. get() pulls one instance from each provider in field order, then obtains a
 * SymmetricKeyEncryptor from the ConfigFactory and creates an InjectedDefaults directly. It passes
 * all forty-four values positionally to the DeviceInfoCollector constructor. No instance is cached
 * in this class, so every get() call yields a new collector. The providers, not this factory,
 * decide whether the dependencies themselves are reused.
 */
package unnamed;

import android.content.Context;

import com.renvelia.base.AppInfo;
import com.renvelia.devicefingerprint.datacollectors.CallInfoProvider;
import com.renvelia.devicefingerprint.datacollectors.DebuggableInfoProvider;
import com.renvelia.devicefingerprint.datacollectors.HookingDetectionProvider;
import com.renvelia.devicefingerprint.datacollectors.LocationInfoProvider;
import com.renvelia.devicefingerprint.datacollectors.NetworkInfoProvider;
import com.renvelia.devicefingerprint.datacollectors.SettingsDataSource;
import com.renvelia.devicefingerprint.tools.NDKMappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeviceInfoCollectorFactory implements Factory<DeviceInfoCollector> {
    /**
     * Each field holds a provider, not an instance, so dependencies are looked up lazily in get()
     * rather than when the factory is built. The fields are final and set once by the constructor.
     */
    public final Provider<Context> contextProvider;
    public final Provider<ContentResolverHolder> contentResolverHolderProvider;
    public final Provider<SecureRandomSource> secureRandomSourceProvider;
    public final Provider<BuildInfoSource> buildInfoSourceProvider;
    public final Provider<BooleanProvider> booleanProvider;
    public final Provider<IntProvider> intProvider;
    public final Provider<GsfIdReader> gsfIdReaderProvider;
    public final Provider<AppSetIdFetcher> appSetIdFetcherProvider;
    public final Provider<InstalledAppCollector> installedAppCollectorProvider;
    public final Provider<SettingsDataSource> settingsDataSourceProvider;
    public final Provider<NetworkInfoProvider> networkInfoProvider;
    public final Provider<DeviceStateReader> deviceStateReaderProvider;
    public final Provider<DeviceContextHolder> deviceContextHolderProvider;
    public final Provider<DebuggableInfoProvider> debuggableInfoProvider;
    public final Provider<SignatureProvider> signatureProvider;
    public final Provider<CallInfoProvider> callInfoProvider;
    public final Provider<SystemStatusReader> systemStatusReaderProvider;
    public final Provider<DeviceDataSource> deviceDataSourceProvider;
    public final Provider<CameraInfoCollector> cameraInfoCollectorProvider;
    public final Provider<AppInfo> appInfoProvider;
    public final Provider<InstalledPackageScanner> installedPackageScannerProvider;
    public final Provider<DeviceIdReader> deviceIdReaderProvider;
    public final Provider<InstalledPackageChecker> installedPackageCheckerProvider;
    public final Provider<NDKMappers> ndkMappersProvider;
    /**
     * Four fields are typed as javax.inject.Provider rather than Dagger's internal Provider: this
     * one and those for hooking detection, state flags and the queue holder. Both types expose
     * get(), so get() uses them the same way, but the constructor caller must pass the matching
     * type.
     */
    public final javax.inject.Provider<WallpaperInspector> wallpaperInspectorProvider;
    public final javax.inject.Provider<HookingDetectionProvider> hookingDetectionProvider;
    public final Provider<StorageChecker> storageCheckerProvider;
    public final Provider<TimestampSource> timestampSourceProvider;
    public final Provider<NewHandler> newHandlerProvider;
    public final Provider<Checker> checkerProvider;
    public final Provider<AbstractHandler> abstractHandlerProvider;
    public final javax.inject.Provider<StateFlagProvider> stateFlagProvider;
    public final Provider<AdbStateChecker> adbStateCheckerProvider;
    public final javax.inject.Provider<QueueHolder> queueHolderProvider;
    public final Provider<LocationInfoProvider> locationInfoProvider;
    public final Provider<LocationHelper> locationHelperProvider;
    public final Provider<CellInfoReader> cellInfoReaderProvider;
    public final Provider<PackageListReader> packageListReaderProvider;
    public final Provider<TryHandler> tryHandlerProvider;
    public final Provider<DeviceSecurityProbe> deviceSecurityProbeProvider;
    public final Provider<EncryptionStatusReader> encryptionStatusReaderProvider;
    public final Provider<SensorInfoCollector> sensorInfoCollectorProvider;
    /**
     * Unlike the other dependencies, this is a concrete ConfigFactory rather than a Provider, and
     * get() casts what it returns to SymmetricKeyEncryptor.
     */
    public final ConfigFactory symmetricKeyEncryptorFactory;

    /**
     * Arguments are matched by position: the Nth parameter feeds the Nth field and, in get(), the
     * Nth argument of DeviceInfoCollector. Adding, removing or reordering a dependency means
     * changing together the field list, this signature, the assignments, the locals in get() and
     * the final constructor call. No argument is null-checked here, so a null provider only fails
     * later, when get() dereferences it.
     */
    public DeviceInfoCollectorFactory(Provider<Context> provider, Provider<ContentResolverHolder> provider2, Provider<SecureRandomSource> provider3, Provider<BuildInfoSource> provider4, Provider<BooleanProvider> provider5, Provider<IntProvider> provider6, Provider<GsfIdReader> provider7, Provider<AppSetIdFetcher> provider8, Provider<InstalledAppCollector> provider9, Provider<SettingsDataSource> provider10, Provider<NetworkInfoProvider> provider11, Provider<DeviceStateReader> provider12, Provider<DeviceContextHolder> provider13, Provider<DebuggableInfoProvider> provider14, Provider<SignatureProvider> provider15, Provider<CallInfoProvider> provider16, Provider<SystemStatusReader> provider17, Provider<DeviceDataSource> provider18, Provider<CameraInfoCollector> provider19, Provider<AppInfo> provider20, Provider<InstalledPackageScanner> provider21, Provider<DeviceIdReader> provider22, Provider<InstalledPackageChecker> provider23, Provider<NDKMappers> provider24, javax.inject.Provider<WallpaperInspector> provider25, javax.inject.Provider<HookingDetectionProvider> provider26, Provider<StorageChecker> provider27, Provider<TimestampSource> provider28, Provider<NewHandler> provider29, Provider<Checker> provider30, Provider<AbstractHandler> provider31, javax.inject.Provider<StateFlagProvider> provider32, Provider<AdbStateChecker> provider33, javax.inject.Provider<QueueHolder> provider34, Provider<LocationInfoProvider> provider35, Provider<LocationHelper> provider36, Provider<CellInfoReader> provider37, Provider<PackageListReader> provider38, Provider<TryHandler> provider39, Provider<DeviceSecurityProbe> provider40, Provider<EncryptionStatusReader> provider41, Provider<SensorInfoCollector> provider42, ConfigFactory configFactory) {
        this.contextProvider = provider;
        this.contentResolverHolderProvider = provider2;
        this.secureRandomSourceProvider = provider3;
        this.buildInfoSourceProvider = provider4;
        this.booleanProvider = provider5;
        this.intProvider = provider6;
        this.gsfIdReaderProvider = provider7;
        this.appSetIdFetcherProvider = provider8;
        this.installedAppCollectorProvider = provider9;
        this.settingsDataSourceProvider = provider10;
        this.networkInfoProvider = provider11;
        this.deviceStateReaderProvider = provider12;
        this.deviceContextHolderProvider = provider13;
        this.debuggableInfoProvider = provider14;
        this.signatureProvider = provider15;
        this.callInfoProvider = provider16;
        this.systemStatusReaderProvider = provider17;
        this.deviceDataSourceProvider = provider18;
        this.cameraInfoCollectorProvider = provider19;
        this.appInfoProvider = provider20;
        this.installedPackageScannerProvider = provider21;
        this.deviceIdReaderProvider = provider22;
        this.installedPackageCheckerProvider = provider23;
        this.ndkMappersProvider = provider24;
        this.wallpaperInspectorProvider = provider25;
        this.hookingDetectionProvider = provider26;
        this.storageCheckerProvider = provider27;
        this.timestampSourceProvider = provider28;
        this.newHandlerProvider = provider29;
        this.checkerProvider = provider30;
        this.abstractHandlerProvider = provider31;
        this.stateFlagProvider = provider32;
        this.adbStateCheckerProvider = provider33;
        this.queueHolderProvider = provider34;
        this.locationInfoProvider = provider35;
        this.locationHelperProvider = provider36;
        this.cellInfoReaderProvider = provider37;
        this.packageListReaderProvider = provider38;
        this.tryHandlerProvider = provider39;
        this.deviceSecurityProbeProvider = provider40;
        this.encryptionStatusReaderProvider = provider41;
        this.sensorInfoCollectorProvider = provider42;
        // The ConfigFactory is stored under a name that differs from its parameter; it is read
        // only by the cast in get().
        this.symmetricKeyEncryptorFactory = configFactory;
    }

    /**
     * Each call resolves all forty-two providers and the ConfigFactory again, then builds a fresh
     * DeviceInfoCollector. If any provider's get() throws, the exception propagates and the
     * providers listed after it are never queried. The order of these lines therefore decides
     * which dependencies have already been created when construction fails.
     */
    @Override
    public final DeviceInfoCollector get() {
        Context context = this.contextProvider.get();
        ContentResolverHolder contentResolverHolder = this.contentResolverHolderProvider.get();
        SecureRandomSource secureRandomSource = this.secureRandomSourceProvider.get();
        BuildInfoSource buildInfoSource = this.buildInfoSourceProvider.get();
        BooleanProvider booleanProvider = this.booleanProvider.get();
        IntProvider intProvider = this.intProvider.get();
        GsfIdReader gsfIdReader = this.gsfIdReaderProvider.get();
        AppSetIdFetcher appSetIdFetcher = this.appSetIdFetcherProvider.get();
        InstalledAppCollector installedAppCollector = this.installedAppCollectorProvider.get();
        SettingsDataSource settingsDataSource = this.settingsDataSourceProvider.get();
        NetworkInfoProvider networkInfoProvider = this.networkInfoProvider.get();
        DeviceStateReader deviceStateReader = this.deviceStateReaderProvider.get();
        DeviceContextHolder deviceContextHolder = this.deviceContextHolderProvider.get();
        DebuggableInfoProvider debuggableInfoProvider = this.debuggableInfoProvider.get();
        SignatureProvider signatureProvider = this.signatureProvider.get();
        CallInfoProvider callInfoProvider = this.callInfoProvider.get();
        SystemStatusReader systemStatusReader = this.systemStatusReaderProvider.get();
        DeviceDataSource deviceDataSource = this.deviceDataSourceProvider.get();
        CameraInfoCollector cameraInfoCollector = this.cameraInfoCollectorProvider.get();
        // If this provider is backed by AppInfoFactory, a null AppInfo is already rejected there
        // by Preconditions.checkNotNullFromProvides before it reaches this line.
        AppInfo appInfo = this.appInfoProvider.get();
        InstalledPackageScanner installedPackageScanner = this.installedPackageScannerProvider.get();
        DeviceIdReader deviceIdReader = this.deviceIdReaderProvider.get();
        InstalledPackageChecker installedPackageChecker = this.installedPackageCheckerProvider.get();
        NDKMappers ndkMappers = this.ndkMappersProvider.get();
        WallpaperInspector wallpaperInspector = this.wallpaperInspectorProvider.get();
        HookingDetectionProvider hookingDetectionProvider = this.hookingDetectionProvider.get();
        StorageChecker storageChecker = this.storageCheckerProvider.get();
        TimestampSource timestampSource = this.timestampSourceProvider.get();
        NewHandler newHandler = this.newHandlerProvider.get();
        // Checker is an interface with only isAvailable(). The concrete implementation is whatever
        // the bound provider supplies, so this factory does not fix which availability check the
        // collector receives.
        Checker checker = this.checkerProvider.get();
        AbstractHandler abstractHandler = this.abstractHandlerProvider.get();
        StateFlagProvider stateFlagProvider = this.stateFlagProvider.get();
        AdbStateChecker adbStateChecker = this.adbStateCheckerProvider.get();
        QueueHolder queueHolder = this.queueHolderProvider.get();
        LocationInfoProvider locationInfoProvider = this.locationInfoProvider.get();
        LocationHelper locationHelper = this.locationHelperProvider.get();
        CellInfoReader cellInfoReader = this.cellInfoReaderProvider.get();
        PackageListReader packageListReader = this.packageListReaderProvider.get();
        TryHandler tryHandler = this.tryHandlerProvider.get();
        DeviceSecurityProbe deviceSecurityProbe = this.deviceSecurityProbeProvider.get();
        EncryptionStatusReader encryptionStatusReader = this.encryptionStatusReaderProvider.get();
        SensorInfoCollector sensorInfoCollector = this.sensorInfoCollectorProvider.get();
        // The cast is checked at run time. If the ConfigFactory yields an object that is not a
        // SymmetricKeyEncryptor, a ClassCastException is thrown here, after every earlier provider
        // has already been resolved.
        SymmetricKeyEncryptor symmetricKeyEncryptor = (SymmetricKeyEncryptor) this.symmetricKeyEncryptorFactory.get();
        // InjectedDefaults has an @Inject no-argument constructor and no dependencies, so it is
        // created directly with new instead of through a provider. Each collector gets its own
        // instance.
        InjectedDefaults injectedDefaults = new InjectedDefaults();
        // The argument list mirrors the field order exactly, with the encryptor and
        // InjectedDefaults appended as the last two of the forty-four arguments.
        // DeviceInfoCollector's constructor must accept them in this same order.
        return new DeviceInfoCollector(context, contentResolverHolder, secureRandomSource, buildInfoSource, booleanProvider, intProvider, gsfIdReader, appSetIdFetcher, installedAppCollector, settingsDataSource, networkInfoProvider, deviceStateReader, deviceContextHolder, debuggableInfoProvider, signatureProvider, callInfoProvider, systemStatusReader, deviceDataSource, cameraInfoCollector, appInfo, installedPackageScanner, deviceIdReader, installedPackageChecker, ndkMappers, wallpaperInspector, hookingDetectionProvider, storageChecker, timestampSource, newHandler, checker, abstractHandler, stateFlagProvider, adbStateChecker, queueHolder, locationInfoProvider, locationHelper, cellInfoReader, packageListReader, tryHandler, deviceSecurityProbe, encryptionStatusReader, sensorInfoCollector, symmetricKeyEncryptor, injectedDefaults);
    }
}
