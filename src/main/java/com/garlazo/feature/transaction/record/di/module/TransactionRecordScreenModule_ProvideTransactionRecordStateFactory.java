/*
 * Supplies the initial TransactionRecordState by asking TransactionRecordScreenModule.INSTANCE on
 * every get. The factory has no fields, so create hands out one shared instance.
 */
package com.garlazo.feature.transaction.record.di.module;

import com.garlazo.feature.transaction.record.screen.TransactionRecordState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordScreenModule_ProvideTransactionRecordStateFactory implements Factory<TransactionRecordState> {
  @Override
  public TransactionRecordState get() {
    return provideTransactionRecordState();
  }

  public static TransactionRecordScreenModule_ProvideTransactionRecordStateFactory create() {
    // Every call returns the same object. The holder class is loaded, and the instance built, only
    // when create first reaches it.
    return InstanceHolder.INSTANCE;
  }

  public static TransactionRecordState provideTransactionRecordState(
      ) {
    TransactionRecordState state = TransactionRecordScreenModule.INSTANCE.provideTransactionRecordState();
    // A null state from the module throws NullPointerException here rather than failing later in
    // whoever injected it.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    static final TransactionRecordScreenModule_ProvideTransactionRecordStateFactory INSTANCE = new TransactionRecordScreenModule_ProvideTransactionRecordStateFactory();

    private InstanceHolder() {
    }
  }
}
