/*
 * Assembles CashTransactionMapper objects through the TransactionDI module from two collaborators,
 * a GenerateUniqueId and a UserUniqueDetail. The get method resolves both providers at call time
 * and passes them with the module to the static provide method, which rejects a null mapper.
 * Nothing is stored, so each get yields whatever the module builds from the current provider
 * results.
 */
package com.garlazo.bulk.di;

import com.garlazo.bulk.mapper.CashTransactionMapper;
import com.garlazo.bulk.usecase.GenerateUniqueId;
import com.garlazo.bulk.usecase.UserUniqueDetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionDI_ProvideCashTransactionMapperFactory implements Factory<CashTransactionMapper> {
  private final TransactionDI module;

  /**
   * This provider is held unresolved, and create never calls get on it, so building the factory
   * does not create a GenerateUniqueId.
   */
  private final Provider<GenerateUniqueId> generateUniqueIdProvider;

  private final Provider<UserUniqueDetail> userUniqueDetailProvider;

  private TransactionDI_ProvideCashTransactionMapperFactory(TransactionDI module,
      Provider<GenerateUniqueId> generateUniqueIdProvider,
      Provider<UserUniqueDetail> userUniqueDetailProvider) {
    this.module = module;
    this.generateUniqueIdProvider = generateUniqueIdProvider;
    this.userUniqueDetailProvider = userUniqueDetailProvider;
  }

  @Override
  public CashTransactionMapper get() {
    // Java evaluates arguments left to right, so GenerateUniqueId is obtained before
    // UserUniqueDetail, and a failure in the first leaves the second unrequested.
    return provideCashTransactionMapper(module, generateUniqueIdProvider.get(), userUniqueDetailProvider.get());
  }

  public static TransactionDI_ProvideCashTransactionMapperFactory create(TransactionDI module,
      Provider<GenerateUniqueId> generateUniqueIdProvider,
      Provider<UserUniqueDetail> userUniqueDetailProvider) {
    return new TransactionDI_ProvideCashTransactionMapperFactory(module, generateUniqueIdProvider, userUniqueDetailProvider);
  }

  /**
   * Static path for callers holding both collaborators. The module's mapper passes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static CashTransactionMapper provideCashTransactionMapper(TransactionDI instance,
      GenerateUniqueId generateUniqueId, UserUniqueDetail userUniqueDetail) {
    CashTransactionMapper cashTransactionMapper = instance.provideCashTransactionMapper(generateUniqueId, userUniqueDetail);
    // A null mapper throws a NullPointerException here rather than reaching the caller.
    Preconditions.checkNotNullFromProvides(cashTransactionMapper);
    return cashTransactionMapper;
  }
}
