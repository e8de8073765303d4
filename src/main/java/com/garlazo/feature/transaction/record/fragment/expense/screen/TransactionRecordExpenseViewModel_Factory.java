/*
 * Builds TransactionRecordExpenseViewModel from twelve dependencies. create stores one provider
 * per dependency. Each get then takes a current value from every provider and passes them in
 * constructor order to newInstance, the only place here that calls the constructor. CashUseCase is
 * the one exception: it is not fetched but wrapped in a Lazy, so it is built only when the view
 * model first asks for it. Three dependencies share the Telemetry type and are told apart only by
 * their position in the argument lists.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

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
 * Lists the qualifiers under which the three Telemetry dependencies are bound. Since all three
 * have one type, the compiler cannot catch them being swapped.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.telemetry.di.qualifier.AmplitudeTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.AppsFlyerTelemetry",
    "com.garlazo.base.telemetry.di.qualifier.FirebaseTelemetry"
})
@DaggerGenerated
public final class TransactionRecordExpenseViewModel_Factory implements Factory<TransactionRecordExpenseViewModel> {
  // Typed for TransactionRecordExpenseState, which is what
  // TransactionRecordExpenseScreenModule_ProvideStateManagerFactory produces.
  private final Provider<StateManager<TransactionRecordExpenseState>> stateManagerProvider;

  private final Provider<Lector> lectorProvider;

  private final Provider<NetworkMonitor> networkMonitorProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<ImageRepository> imageRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // This provider is never called directly. It is only wrapped by DoubleCheck.lazy in get.
  private final Provider<CashUseCase> cashUseCaseProvider;

  // These three fields share the type Provider<Telemetry>. Swapping two of them in create or in
  // the constructor still compiles but hands each telemetry to the wrong view model parameter.
  private final Provider<Telemetry> amplitudeTelemetryProvider;

  private final Provider<Telemetry> appsFlyerTelemetryProvider;

  private final Provider<Telemetry> firebaseTelemetryProvider;

  private TransactionRecordExpenseViewModel_Factory(
      Provider<StateManager<TransactionRecordExpenseState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CashUseCase> cashUseCaseProvider,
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

  @Override
  public TransactionRecordExpenseViewModel get() {
    // Eleven providers are resolved now, left to right, so one that throws stops construction
    // before the view model exists. DoubleCheck.lazy wraps the CashUseCase provider in a Lazy that
    // calls get at most once and then returns the cached value. Because a new Lazy is made on each
    // get, two view models never share one CashUseCase through it.
    return newInstance(stateManagerProvider.get(), lectorProvider.get(), networkMonitorProvider.get(), customerRepositoryProvider.get(), imageRepositoryProvider.get(), productRepositoryProvider.get(), transactionRepositoryProvider.get(), userRepositoryProvider.get(), DoubleCheck.lazy(cashUseCaseProvider), amplitudeTelemetryProvider.get(), appsFlyerTelemetryProvider.get(), firebaseTelemetryProvider.get());
  }

  // Only stores the providers. Nothing is fetched until get is called.
  public static TransactionRecordExpenseViewModel_Factory create(
      Provider<StateManager<TransactionRecordExpenseState>> stateManagerProvider,
      Provider<Lector> lectorProvider, Provider<NetworkMonitor> networkMonitorProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<ImageRepository> imageRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionRepository> transactionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<CashUseCase> cashUseCaseProvider,
      Provider<Telemetry> amplitudeTelemetryProvider,
      Provider<Telemetry> appsFlyerTelemetryProvider,
      Provider<Telemetry> firebaseTelemetryProvider) {
    return new TransactionRecordExpenseViewModel_Factory(stateManagerProvider, lectorProvider, networkMonitorProvider, customerRepositoryProvider, imageRepositoryProvider, productRepositoryProvider, transactionRepositoryProvider, userRepositoryProvider, cashUseCaseProvider, amplitudeTelemetryProvider, appsFlyerTelemetryProvider, firebaseTelemetryProvider);
  }

  // Takes already-resolved values plus the CashUseCase Lazy, so a caller can build the view model
  // without any providers.
  public static TransactionRecordExpenseViewModel newInstance(
      StateManager<TransactionRecordExpenseState> stateManager, Lector lector,
      NetworkMonitor networkMonitor, CustomerRepository customerRepository,
      ImageRepository imageRepository, ProductRepository productRepository,
      TransactionRepository transactionRepository, UserRepository userRepository,
      Lazy<CashUseCase> cashUseCase, Telemetry amplitudeTelemetry, Telemetry appsFlyerTelemetry,
      Telemetry firebaseTelemetry) {
    return new TransactionRecordExpenseViewModel(stateManager, lector, networkMonitor, customerRepository, imageRepository, productRepository, transactionRepository, userRepository, cashUseCase, amplitudeTelemetry, appsFlyerTelemetry, firebaseTelemetry);
  }
}
