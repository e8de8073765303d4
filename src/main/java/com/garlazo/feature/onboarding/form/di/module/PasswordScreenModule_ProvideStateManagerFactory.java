/*
 * Builds a StateManager for PasswordScreenState from two inputs pulled from Dagger providers, an
 * initial state and a SavedStateHandle, and hands both to
 * PasswordScreenModule.provideStateManager. The factory keeps only the two providers and asks them
 * again on each get call. Whether those calls return new or shared objects depends on the
 * providers passed to create.
 */
package com.garlazo.feature.onboarding.form.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.login.password.screen.PasswordScreenState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordScreenModule_ProvideStateManagerFactory implements Factory<StateManager<PasswordScreenState>> {
  /**
   * Queried on every get call for the starting state passed to the module.
   */
  private final Provider<PasswordScreenState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances are made only through create.
   */
  private PasswordScreenModule_ProvideStateManagerFactory(
      Provider<PasswordScreenState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<PasswordScreenState> get() {
    // Java evaluates the arguments left to right, so the initial state is fetched before the
    // SavedStateHandle; if either provider throws, the module is never called.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static PasswordScreenModule_ProvideStateManagerFactory create(
      Provider<PasswordScreenState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PasswordScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point usable without a factory instance, given already resolved arguments.
   */
  public static StateManager<PasswordScreenState> provideStateManager(
      PasswordScreenState initState, SavedStateHandle savedStateHandle) {
    StateManager<PasswordScreenState> manager = PasswordScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null manager from the module raises an exception here instead of being injected.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
