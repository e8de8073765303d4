/*
 * Supplies the StateManager for TransactionRecordExpenseState as a Dagger Factory. Each get takes
 * an initial expense state and a SavedStateHandle from the two stored providers and passes them to
 * TransactionRecordExpenseScreenModule.INSTANCE.provideStateManager. The manager it returns has
 * the type that TransactionRecordExpenseViewModel_Factory takes as its first dependency.
 */
package com.garlazo.feature.transaction.record.fragment.expense.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.transaction.record.fragment.expense.screen.TransactionRecordExpenseState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordExpenseScreenModule_ProvideStateManagerFactory implements Factory<StateManager<TransactionRecordExpenseState>> {
  private final Provider<TransactionRecordExpenseState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransactionRecordExpenseScreenModule_ProvideStateManagerFactory(
      Provider<TransactionRecordExpenseState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<TransactionRecordExpenseState> get() {
    // Nothing is cached. Two get calls mean two module calls and two fetches from each provider,
    // with the initial state fetched first.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * This is the only route to an instance, because the constructor is private. It stores the
   * providers without calling them.
   */
  public static TransactionRecordExpenseScreenModule_ProvideStateManagerFactory create(
      Provider<TransactionRecordExpenseState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionRecordExpenseScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<TransactionRecordExpenseState> provideStateManager(
      TransactionRecordExpenseState initState, SavedStateHandle savedStateHandle) {
    StateManager<TransactionRecordExpenseState> manager = TransactionRecordExpenseScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null from the module throws NullPointerException here, so a null manager never reaches the
    // view model.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
