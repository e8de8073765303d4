/*
 * Builds TransactionRecordIncomeViewModel from twelve providers. get() resolves every dependency
 * at once except CashUseCase, which is wrapped with DoubleCheck.lazy so it is created only on
 * first use and then reused by that view model. The three Telemetry inputs share one type and
 * differ only by qualifier, so their order in create(), the constructor and newInstance() must
 * stay matched. newInstance() lets callers skip the providers and pass objects that are already
 * built.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import com.garlazo.base.lector.api.Lector;
import com.garlazo.base.remote.api.NetworkMonitor;
import com.garlazo.base.telemetry.api.Telemetry;
import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.customer.api.CustomerRepository;
import com.garlazo.data.image.api.ImageRepository;
import com.garlazo.data.product.api.ProductRepository;
import com.garlazo.data.transaction.api.TransactionRepository;
import com.garlazo.data.user.api.UserRepository;
import com.garlazo.domain.cash.CashUseCase;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Lists the qualifiers carried by this factory's inputs; they are the only thing that tells the
 * three Telemetry providers apart.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class TransactionRecordIncomeViewModel_Factory implements Factory<TransactionRecordIncomeViewModel> {
  // Each get() receives whatever this provider returns at that moment; this factory caches
  // nothing.
  private final Provider<StateManager<TransactionRecordIncomeState>> stateManagerProvider;

  private final Provider<Lector> lectorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // Never called directly in get(). It is only wrapped in a Lazy handle for the view model.
  private final Provider<CashUseCase> cashUseCaseProvider;

  // Amplitude, AppsFlyer and Firebase telemetry all have the Telemetry type. Swapping two of them
  // in any argument list still compiles, so only their position keeps each one in its own slot.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private TransactionRecordIncomeViewModel_Factory(
      Provider<StateManager<TransactionRecordIncomeState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CashUseCase> cashUseCaseProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.lectorProvider = lectorProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.cashUseCaseProvider = cashUseCaseProvider;
    this.amplitudeTelemetryProvider = amplitudeTelemetryProvider;
    this.appsFlyerTelemetryProvider = appsFlyerTelemetryProvider;
    this.firebaseTelemetryProvider = firebaseTelemetryProvider;
  }

  // Every call builds a new view model; the factory does not keep an instance. Eleven providers
  // are queried, and CashUseCase is deferred.
  @Override
  public TransactionRecordIncomeViewModel get() {
    // Arguments are evaluated left to right, so providers are queried in this order.
    // DoubleCheck.lazy defers cashUseCaseProvider.get() until the view model first calls get() on
    // the Lazy, and later calls return that same instance.
    return newInstance(stateManagerProvider.get(), lectorProvider.get(), networkMonitorProvider.get(), customerRepositoryProvider.get(), imageRepositoryProvider.get(), productRepositoryProvider.get(), transactionRepositoryProvider.get(), userRepositoryProvider.get(), DoubleCheck.lazy(cashUseCaseProvider), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // The only public way to build this factory, since the constructor is private. Arguments must be
  // passed in the same order as the fields.
  public static TransactionRecordIncomeViewModel_Factory create(
      Provider<StateManager<TransactionRecordIncomeState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CashUseCase> cashUseCaseProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new TransactionRecordIncomeViewModel_Factory(stateManagerProvider, lectorProvider, networkMonitorProvider, customerRepositoryProvider, imageRepositoryProvider, productRepositoryProvider, transactionRepositoryProvider, userRepositoryProvider, cashUseCaseProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Calls the constructor with values that are already resolved, so the caller must build the Lazy
  // for CashUseCase itself.
  public static TransactionRecordIncomeViewModel newInstance(
      StateManager<TransactionRecordIncomeState> stateManager, Lector lector,
      NetworkMonitor networkMonitor, CustomerRepository customerRepository,
      ImageRepository imageRepository, ProductRepository productRepository,
      TransactionRepository transactionRepository, UserRepository userRepository,
      Lazy<CashUseCase> cashUseCase, Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry,
      Telemetry firebaseTelemetry) {
    return new TransactionRecordIncomeViewModel(stateManager, lector, networkMonitor, customerRepository, imageRepository, productRepository, transactionRepository, userRepository, cashUseCase, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
