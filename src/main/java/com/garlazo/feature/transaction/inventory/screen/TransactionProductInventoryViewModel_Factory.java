/*
 * Dagger factory that constructs TransactionProductInventoryViewModel from its state manager, its
 * business and product repositories and a coroutine dispatcher. create() captures four providers,
 * and each get() resolves all four and passes them to newInstance, which calls the constructor.
 * Every get() therefore yields a new view model, while the dependencies follow their providers'
 * own scoping.
 */
package com.garlazo.feature.transaction.inventory.screen;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.data.business.api.BusinessRepository;
import com.garlazo.data.product.api.ProductRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.garlazo.base.coroutine.di.qualifier.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionProductInventoryViewModel_Factory implements Factory<TransactionProductInventoryViewModel> {
  private final Provider<StateManager<TransactionProductInventoryState>> stateManagerProvider;

  private final Provider<BusinessRepository> businessRepositoryProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private TransactionProductInventoryViewModel_Factory(
      Provider<StateManager<TransactionProductInventoryState>> stateManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.businessRepositoryProvider = businessRepositoryProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public TransactionProductInventoryViewModel get() {
    // Arguments are resolved in constructor order: state manager, business repository, product
    // repository, then dispatcher; this order must match newInstance and the view model's
    // constructor.
    return newInstance(stateManagerProvider.get(), businessRepositoryProvider.get(), productRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static TransactionProductInventoryViewModel_Factory create(
      Provider<StateManager<TransactionProductInventoryState>> stateManagerProvider,
      Provider<BusinessRepository> businessRepositoryProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    // Each create() call returns a separate factory holding the given providers.
    return new TransactionProductInventoryViewModel_Factory(stateManagerProvider, businessRepositoryProvider, productRepositoryProvider, defaultDispatcherProvider);
  }

  public static TransactionProductInventoryViewModel newInstance(
      StateManager<TransactionProductInventoryState> stateManager,
      BusinessRepository businessRepository, ProductRepository productRepository,
      CoroutineDispatcher defaultDispatcher) {
    // A plain constructor call, usable by any caller that already holds the four dependencies
    // without going through providers.
    return new TransactionProductInventoryViewModel(stateManager, businessRepository, productRepository, defaultDispatcher);
  }
}
