/*
 * Supplies the initial TransactionRecordExpenseState from
 * TransactionRecordExpenseScreenModule.INSTANCE on each get. Because the factory holds no state,
 * create returns one instance shared by all callers.
 */
package com.garlazo.feature.transaction.record.fragment.expense.di.module;

import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordExpenseScreenModule_ProvideTransactionRecordExpenseStateFactory implements Factory<TransactionRecordExpenseState> {
  @Override
  public TransactionRecordExpenseState get() {
    return provideTransactionRecordExpenseState();
  }

  public static TransactionRecordExpenseScreenModule_ProvideTransactionRecordExpenseStateFactory create(
      ) {
    // Every call returns the same object, built when InstanceHolder is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionRecordExpenseState provideTransactionRecordExpenseState(
      ) {
    TransactionRecordExpenseState state = TransactionRecordExpenseScreenModule.INSTANCE.provideTransactionRecordExpenseState();
    // A null state from the module ends here in NullPointerException instead of reaching the state
    // manager.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    static final TransactionRecordExpenseScreenModule_ProvideTransactionRecordExpenseStateFactory INSTANCE = new TransactionRecordExpenseScreenModule_ProvideTransactionRecordExpenseStateFactory();

    private InstanceHolder() {
    }
  }
}
