/*
 * Builds a StateManager for ForgotPasswordScreenState from two inputs pulled from Dagger
 * providers, an initial state and a SavedStateHandle, and hands both to
 * ForgotPasswordScreenModule.provideStateManager. The factory keeps only the two providers and
 * asks them again on each get call. Whether those calls return new or shared objects depends on
 * the providers passed to create.
 */
package com.garlazo.feature.onboarding.form.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordScreenState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordScreenModule_ProvideStateManagerFactory implements Factory<StateManager<ForgotPasswordScreenState>> {
  /**
   * Queried on every get call for the starting state passed to the module.
   */
  private final Provider<ForgotPasswordScreenState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances are made only through create.
   */
  private ForgotPasswordScreenModule_ProvideStateManagerFactory(
      Provider<ForgotPasswordScreenState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<ForgotPasswordScreenState> get() {
    // Java evaluates the arguments left to right, so the initial state is fetched before the
    // SavedStateHandle; if either provider throws, the module is never called.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static ForgotPasswordScreenModule_ProvideStateManagerFactory create(
      Provider<ForgotPasswordScreenState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ForgotPasswordScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  /**
   * Static entry point that callers can use without a factory instance, given already resolved
   * arguments.
   */
  public static StateManager<ForgotPasswordScreenState> provideStateManager(
      ForgotPasswordScreenState initState, SavedStateHandle savedStateHandle) {
    StateManager<ForgotPasswordScreenState> manager = ForgotPasswordScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null manager from the module raises an exception here instead of being injected.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
