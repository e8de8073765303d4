/*
 * Builds TransactionRecordViewModel instances for Dagger from six providers: a state manager, a
 * transaction repository, three Telemetry providers told apart by qualifier, and a Tracker. create
 * stores the providers, and get pulls one value from each and hands them to newInstance.
 * newInstance calls the constructor directly, so it also works without providers.
 */
package com.garlazo.feature.transaction.record.screen;

import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.tracker.api.Tracker;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.transaction.api.TransactionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry",
    "com.garlazo.base.tracker.di.qualifier.TalsanoTracker"
})
@ScopeMetadata
public final class TransactionRecordViewModel_Factory implements Factory<TransactionRecordViewModel> {
    // The three Telemetry providers share one type, so only position separates them. The third
    // constructor argument fills amplitudeTelemetryProvider, the fourth appsFlyerTelemetryProvider
    // and the fifth firebaseTelemetryProvider.
    private final Provider<Telemetry> amplitudeTelemetryProvider;
    private final Provider<Telemetry> appsFlyerTelemetryProvider;
    private final Provider<Telemetry> firebaseTelemetryProvider;
    private final Provider<StateManager<TransactionRecordState>> stateManagerProvider;
    private final Provider<Tracker> talsanoTrackerProvider;
    private final Provider<TransactionRepository> transactionRepositoryProvider;

    // Swapping provider3, provider4 and provider5 would still compile, because all three are
    // Provider<Telemetry>, yet each view model would receive the wrong telemetry.
    private TransactionRecordViewModel_Factory(Provider<StateManager<TransactionRecordState>> provider, Provider<TransactionRepository> provider2, Provider<Telemetry> provider3, Provider<Telemetry> provider4, Provider<Telemetry> provider5, Provider<Tracker> provider6) {
        this.stateManagerProvider = provider;
        this.transactionRepositoryProvider = provider2;
        this.amplitudeTelemetryProvider = provider3;
        this.appsFlyerTelemetryProvider = provider4;
        this.firebaseTelemetryProvider = provider5;
        this.talsanoTrackerProvider = provider6;
    }

    public static TransactionRecordViewModel_Factory create(Provider<StateManager<TransactionRecordState>> provider, Provider<TransactionRepository> provider2, Provider<Telemetry> provider3, Provider<Telemetry> provider4, Provider<Telemetry> provider5, Provider<Tracker> provider6) {
        return new TransactionRecordViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    // Needs no providers, and the three telemetry arguments are positional in the same order that
    // get passes them.
    public static TransactionRecordViewModel newInstance(StateManager<TransactionRecordState> stateManager, TransactionRepository transactionRepository, Telemetry telemetry, Telemetry telemetry2, Telemetry telemetry3, Tracker tracker) {
        return new TransactionRecordViewModel(stateManager, transactionRepository, telemetry, telemetry2, telemetry3, tracker);
    }

    @Override
    public TransactionRecordViewModel get() {
        // Every call asks each provider for a value, so whether two view models share a dependency
        // depends on the providers' scopes, not on this factory.
        return newInstance(this.stateManagerProvider.get(), this.transactionRepositoryProvider.get(), this.amplitudeTelemetryProvider.get(), this.appsFlyerTelemetryProvider.get(), this.firebaseTelemetryProvider.get(), this.talsanoTrackerProvider.get());
    }
}
