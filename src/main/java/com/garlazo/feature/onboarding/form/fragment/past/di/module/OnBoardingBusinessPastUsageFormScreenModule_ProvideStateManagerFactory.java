/*
 * Builds the StateManager for the business past-usage form by passing an initial form state and a
 * SavedStateHandle to OnBoardingBusinessPastUsageFormScreenModule.INSTANCE.provideStateManager.
 * Dagger calls create() once with two providers, then calls get() whenever a manager is needed.
 * The static provideStateManager also accepts ready values directly and rejects a null result.
 */
package com.garlazo.feature.onboarding.form.fragment.past.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState;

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
    "rawtypes"
})
public final class OnBoardingBusinessPastUsageFormScreenModule_ProvideStateManagerFactory implements Factory<StateManager<OnBoardingBusinessPastUsageFormState>> {
  // Providers are only stored here and are not read until get(), so construction never resolves
  // either dependency.
  private final Provider<OnBoardingBusinessPastUsageFormState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OnBoardingBusinessPastUsageFormScreenModule_ProvideStateManagerFactory(
      Provider<OnBoardingBusinessPastUsageFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<OnBoardingBusinessPastUsageFormState> get() {
    // The initial state is resolved before the saved state handle, and both are fetched again on
    // every call, so each manager gets whatever the providers return at that moment.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static OnBoardingBusinessPastUsageFormScreenModule_ProvideStateManagerFactory create(
      Provider<OnBoardingBusinessPastUsageFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingBusinessPastUsageFormScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<OnBoardingBusinessPastUsageFormState> provideStateManager(
      OnBoardingBusinessPastUsageFormState initState, SavedStateHandle savedStateHandle) {
    StateManager<OnBoardingBusinessPastUsageFormState> manager = OnBoardingBusinessPastUsageFormScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // Throws if the module returns null, so callers never receive a null manager.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
