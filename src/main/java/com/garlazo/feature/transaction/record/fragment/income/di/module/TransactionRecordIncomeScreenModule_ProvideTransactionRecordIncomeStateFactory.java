/*
 * Supplies the income screen's starting state and needs no dependencies. create() always returns
 * the one factory held in InstanceHolder. Each get() calls the module's
 * provideTransactionRecordIncomeState again and rejects a null result.
 */
package com.garlazo.feature.transaction.record.fragment.income.di.module;

import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordIncomeScreenModule_ProvideTransactionRecordIncomeStateFactory implements Factory<TransactionRecordIncomeState> {
  @Override
  public TransactionRecordIncomeState get() {
    return provideTransactionRecordIncomeState();
  }

  public static TransactionRecordIncomeScreenModule_ProvideTransactionRecordIncomeStateFactory create(
      ) {
    // The holder class loads on the first create() call, so the shared factory is built lazily and
    // only once.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionRecordIncomeState provideTransactionRecordIncomeState() {
    TransactionRecordIncomeState state = TransactionRecordIncomeScreenModule.INSTANCE.provideTransactionRecordIncomeState();
    // A null from the module becomes a NullPointerException here instead of reaching whatever
    // consumes the state.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    static final TransactionRecordIncomeScreenModule_ProvideTransactionRecordIncomeStateFactory INSTANCE = new TransactionRecordIncomeScreenModule_ProvideTransactionRecordIncomeStateFactory();

    private InstanceHolder() {
    }
  }
}
