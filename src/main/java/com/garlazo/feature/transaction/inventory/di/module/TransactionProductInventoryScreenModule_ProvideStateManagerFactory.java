/*
 * Dagger factory that builds the screen's StateManager by handing an initial
 * TransactionProductInventoryState and a SavedStateHandle to
 * TransactionProductInventoryScreenModule. Callers obtain it through create() with two providers.
 * Each get() pulls a value from both providers and then goes through the static
 * provideStateManager, which other generated code can also call when it already holds the
 * arguments.
 */
package com.garlazo.feature.transaction.inventory.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.transaction.inventory.screen.TransactionProductInventoryState;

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
    "KotlinInternalInJava"
})
public final class TransactionProductInventoryScreenModule_ProvideStateManagerFactory implements Factory<StateManager<TransactionProductInventoryState>> {
  // Supplies the initial state and is queried on every get(), so whether the same state object is
  // reused depends on this provider's own scoping.
  private final Provider<TransactionProductInventoryState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private TransactionProductInventoryScreenModule_ProvideStateManagerFactory(
      Provider<TransactionProductInventoryState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<TransactionProductInventoryState> get() {
    // Arguments are fetched in declaration order, initial state first and saved state handle
    // second.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static TransactionProductInventoryScreenModule_ProvideStateManagerFactory create(
      Provider<TransactionProductInventoryState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Each create() call returns a new factory, unlike the zero-argument factories here that share
    // one instance.
    return new TransactionProductInventoryScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  // The result is passed to Preconditions.checkNotNullFromProvides before it is returned.
  public static StateManager<TransactionProductInventoryState> provideStateManager(
      TransactionProductInventoryState initState, SavedStateHandle savedStateHandle) {
    StateManager<TransactionProductInventoryState> manager = TransactionProductInventoryScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
