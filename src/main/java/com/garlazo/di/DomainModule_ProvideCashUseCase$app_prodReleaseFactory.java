/*
 * Assembles a CashUseCase, which needs the widest set of inputs in this group: a CashRepository,
 * transaction, customer and product use cases, a TransactionConfigUseCase and a SessionManager.
 * Each input sits behind its own Provider and is resolved only inside get(). The resolved values
 * are passed in a fixed order to DomainModule's provideCashUseCase$app_prodRelease, and a null
 * result is rejected. Several of these inputs come from other factories in this module, so one
 * get() here can set off the construction of those use cases and the repositories beneath them.
 */
package com.garlazo.di;

import com.garlazo.database.repository.CashRepository;
import com.garlazo.domain.cash.CashUseCase;
import com.garlazo.domain.customer.CustomerUseCase;
import com.garlazo.domain.product.ProductUseCase;
import com.garlazo.domain.transaction.TransactionUseCase;
import com.garlazo.preference.TransactionConfigUseCase;
import com.garlazo.session.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DomainModule_ProvideCashUseCase$app_prodReleaseFactory implements Factory<CashUseCase> {
  private final DomainModule module;

  // Provider for the cash repository. It is the first input resolved.
  private final Provider<CashRepository> repositoryProvider;

  // Provider for the transaction use case. It is resolved second.
  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  // Provider for the customer use case. It is resolved third.
  private final Provider<CustomerUseCase> customerUseCaseProvider;

  // Provider for the product use case. It is resolved fourth.
  private final Provider<ProductUseCase> productUseCaseProvider;

  // Provider for the transaction configuration use case. It is resolved fifth.
  private final Provider<TransactionConfigUseCase> transactionConfigUseCaseProvider;

  // Provider for the session manager. It is resolved last, just before the module call.
  private final Provider<SessionManager> sessionManagerProvider;

  private DomainModule_ProvideCashUseCase$app_prodReleaseFactory(DomainModule module, Provider<CashRepository> repositoryProvider, Provider<TransactionUseCase> transactionUseCaseProvider, Provider<CustomerUseCase> customerUseCaseProvider, Provider<ProductUseCase> productUseCaseProvider, Provider<TransactionConfigUseCase> transactionConfigUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.productUseCaseProvider = productUseCaseProvider;
    this.transactionConfigUseCaseProvider = transactionConfigUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CashUseCase get() {
    // The six providers are queried left to right: repository, transaction, customer, product,
    // config, session. An exception from any one stops the chain. For example, a failure in the
    // product provider means the config and session providers are never asked and the module is
    // not called. Every get() repeats the whole sequence.
    return provideCashUseCase$app_prodRelease(module, repositoryProvider.get(), transactionUseCaseProvider.get(), customerUseCaseProvider.get(), productUseCaseProvider.get(), transactionConfigUseCaseProvider.get(), sessionManagerProvider.get());
  }

  public static DomainModule_ProvideCashUseCase$app_prodReleaseFactory create(DomainModule module, Provider<CashRepository> repositoryProvider, Provider<TransactionUseCase> transactionUseCaseProvider, Provider<CustomerUseCase> customerUseCaseProvider, Provider<ProductUseCase> productUseCaseProvider, Provider<TransactionConfigUseCase> transactionConfigUseCaseProvider, Provider<SessionManager> sessionManagerProvider) {
    // Only stores the providers. None of them is queried until get() runs, so building this
    // factory has no side effects on the graph.
    return new DomainModule_ProvideCashUseCase$app_prodReleaseFactory(module, repositoryProvider, transactionUseCaseProvider, customerUseCaseProvider, productUseCaseProvider, transactionConfigUseCaseProvider, sessionManagerProvider);
  }

  public static CashUseCase provideCashUseCase$app_prodRelease(DomainModule instance, CashRepository repository, TransactionUseCase transactionUseCase, CustomerUseCase customerUseCase, ProductUseCase productUseCase, TransactionConfigUseCase transactionConfigUseCase, SessionManager sessionManager) {
    // The argument order must match the module method's parameters. A null use case from the
    // module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCashUseCase$app_prodRelease(repository, transactionUseCase, customerUseCase, productUseCase, transactionConfigUseCase, sessionManager));
  }
}
