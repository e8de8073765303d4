/*
 * Supplies the income screen's StateManager to Dagger. Every get() asks both providers for fresh
 * values, passes the initial state and SavedStateHandle to the module's provideStateManager, and
 * fails rather than return null. create() is the only way to build an instance, because the
 * constructor is private.
 */
package com.garlazo.feature.transaction.record.fragment.income.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.transaction.record.fragment.income.screen.TransactionRecordIncomeState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordIncomeScreenModule_ProvideStateManagerFactory implements Factory<StateManager<TransactionRecordIncomeState>> {
  /**
   * Queried again on every get() call; this factory keeps nothing between calls.
   */
  private final Provider<TransactionRecordIncomeState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransactionRecordIncomeScreenModule_ProvideStateManagerFactory(
      Provider<TransactionRecordIncomeState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<TransactionRecordIncomeState> get() {
    // Java evaluates arguments left to right, so the initial state is requested before the
    // SavedStateHandle.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static TransactionRecordIncomeScreenModule_ProvideStateManagerFactory create(
      Provider<TransactionRecordIncomeState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionRecordIncomeScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<TransactionRecordIncomeState> provideStateManager(
      TransactionRecordIncomeState initState, SavedStateHandle savedStateHandle) {
    StateManager<TransactionRecordIncomeState> manager = TransactionRecordIncomeScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // Throws NullPointerException if the module returned null, so callers of get() never receive a
    // null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
