/*
 * Builds the StateManager for the numeric captcha dialog state from two injected inputs: a
 * starting state and the AndroidX SavedStateHandle. Dagger passes both providers to create once.
 * Each get then resolves them and hands the values to
 * NumericCaptchaScreenModule.provideStateManager, whose result must be non-null. Unlike the
 * starting-state factory, this one keeps its providers as fields, so it is not a shared singleton.
 */
package com.garlazo.feature.auth.login.numericcaptcha.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumericCaptchaScreenModule_ProvideStateManagerFactory implements Factory<StateManager<NumericCaptchaDialogState>> {
  private final Provider<NumericCaptchaDialogState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private NumericCaptchaScreenModule_ProvideStateManagerFactory(
      Provider<NumericCaptchaDialogState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<NumericCaptchaDialogState> get() {
    // Each call asks both providers again, starting state first and then the saved-state handle;
    // whether that yields new objects depends on how those bindings are scoped.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static NumericCaptchaScreenModule_ProvideStateManagerFactory create(
      Provider<NumericCaptchaDialogState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new NumericCaptchaScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<NumericCaptchaDialogState> provideStateManager(
      NumericCaptchaDialogState initState, SavedStateHandle savedStateHandle) {
    StateManager<NumericCaptchaDialogState> manager = NumericCaptchaScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null manager from the module throws here instead of being injected.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
