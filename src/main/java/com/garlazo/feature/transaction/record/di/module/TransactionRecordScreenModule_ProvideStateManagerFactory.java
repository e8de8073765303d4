/*
 * Supplies the StateManager for TransactionRecordState as a Dagger Factory. Each get call pulls an
 * initial state and a SavedStateHandle from the two stored providers and hands both to
 * TransactionRecordScreenModule.INSTANCE.provideStateManager. The factory keeps no result, so
 * every get asks the module again with fresh provider values.
 */
package com.garlazo.feature.transaction.record.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.transaction.record.screen.TransactionRecordState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionRecordScreenModule_ProvideStateManagerFactory implements Factory<StateManager<TransactionRecordState>> {
  private final Provider<TransactionRecordState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransactionRecordScreenModule_ProvideStateManagerFactory(
      Provider<TransactionRecordState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<TransactionRecordState> get() {
    // Both arguments are resolved before the module is called, the initial state first. A provider
    // that throws stops the call before any manager is built.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The constructor is private, so create is the only way to build this factory. It only stores
   * the providers and fetches nothing until get.
   */
  public static TransactionRecordScreenModule_ProvideStateManagerFactory create(
      Provider<TransactionRecordState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TransactionRecordScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<TransactionRecordState> provideStateManager(
      TransactionRecordState initState, SavedStateHandle savedStateHandle) {
    StateManager<TransactionRecordState> manager = TransactionRecordScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // If the module returns null, this throws NullPointerException here, so a caller never
    // receives a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
