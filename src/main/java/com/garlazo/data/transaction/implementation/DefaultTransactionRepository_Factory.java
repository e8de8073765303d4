/*
 * Builds a DefaultTransactionRepository from seven dependencies, each held behind its own
 * provider. create() captures the providers. get() resolves every one of them in a fixed order and
 * passes the values to newInstance, which calls the repository constructor directly. The empty
 * scope metadata marks the binding as unscoped, and this class keeps no cached instance, so each
 * get() constructs a fresh repository with freshly resolved arguments.
 */
package com.garlazo.data.transaction.implementation;

import com.garlazo.base.matrix.api.Matrix;
import com.garlazo.base.pin.api.Pin;
import com.garlazo.data.product.api.ProductRepository;
import com.garlazo.data.transaction.implementation.remote.api.TransactionRemote;
import com.garlazo.database.dao.CashDao;
import com.garlazo.database.dao.TransactionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The listed qualifiers mean the Pin comes from the AppConfigPin binding and the dispatcher from
 * the IoDispatcher binding, not from plain bindings of those types.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.garlazo.base.pin.di.qualifier.AppConfigPin",
    "com.garlazo.base.coroutine.di.qualifier.IoDispatcher"
})
@DaggerGenerated
public final class DefaultTransactionRepository_Factory implements Factory<DefaultTransactionRepository> {
  private final Provider<Matrix> matrixProvider;

  private final Provider<TransactionRemote> transactionRemoteProvider;

  private final Provider<CashDao> cashDaoProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<TransactionDao> transactionDaoProvider;

  private final Provider<Pin> appConfigPinProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private DefaultTransactionRepository_Factory(Provider<Matrix> matrixProvider,
      Provider<TransactionRemote> transactionRemoteProvider, Provider<CashDao> cashDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionDao> transactionDaoProvider, Provider<Pin> appConfigPinProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.matrixProvider = matrixProvider;
    this.transactionRemoteProvider = transactionRemoteProvider;
    this.cashDaoProvider = cashDaoProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.transactionDaoProvider = transactionDaoProvider;
    this.appConfigPinProvider = appConfigPinProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DefaultTransactionRepository get() {
    // Every provider's get() runs on each call, so any unscoped dependency is rebuilt for each new
    // repository. The argument order must match newInstance's parameter list.
    return newInstance(matrixProvider.get(), transactionRemoteProvider.get(), cashDaoProvider.get(), productRepositoryProvider.get(), transactionDaoProvider.get(), appConfigPinProvider.get(), ioDispatcherProvider.get());
  }

  public static DefaultTransactionRepository_Factory create(Provider<Matrix> matrixProvider,
      Provider<TransactionRemote> transactionRemoteProvider, Provider<CashDao> cashDaoProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<TransactionDao> transactionDaoProvider, Provider<Pin> appConfigPinProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DefaultTransactionRepository_Factory(matrixProvider, transactionRemoteProvider, cashDaoProvider, productRepositoryProvider, transactionDaoProvider, appConfigPinProvider, ioDispatcherProvider);
  }

  // Static path for callers that already hold resolved values rather than providers. Its
  // parameters mirror the DefaultTransactionRepository constructor one to one, so adding or
  // reordering a constructor parameter means changing this method, create() and get() together.
  public static DefaultTransactionRepository newInstance(Matrix matrix,
      TransactionRemote transactionRemote, CashDao cashDao, ProductRepository productRepository,
      TransactionDao transactionDao, Pin appConfigPin, CoroutineDispatcher ioDispatcher) {
    return new DefaultTransactionRepository(matrix, transactionRemote, cashDao, productRepository, transactionDao, appConfigPin, ioDispatcher);
  }
}
