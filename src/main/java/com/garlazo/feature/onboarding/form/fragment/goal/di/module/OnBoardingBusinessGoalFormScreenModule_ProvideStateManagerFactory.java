/*
 * Builds the StateManager for the goal form screen from an initial state and the screen's
 * SavedStateHandle, and rejects a null result. The two values are pulled from providers when get
 * runs and are passed to the module singleton. Unlike the state factory, each instance is tied to
 * its own pair of providers, so create returns a new factory on every call.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessGoalFormScreenModule_ProvideStateManagerFactory implements Factory<StateManager<OnBoardingBusinessGoalFormState>> {
  private final Provider<OnBoardingBusinessGoalFormState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OnBoardingBusinessGoalFormScreenModule_ProvideStateManagerFactory(
      Provider<OnBoardingBusinessGoalFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<OnBoardingBusinessGoalFormState> get() {
    // Java evaluates the arguments left to right, so the initial state is fetched before the
    // saved-state handle, and both are fetched again on every get.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static OnBoardingBusinessGoalFormScreenModule_ProvideStateManagerFactory create(
      Provider<OnBoardingBusinessGoalFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingBusinessGoalFormScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<OnBoardingBusinessGoalFormState> provideStateManager(
      OnBoardingBusinessGoalFormState initState, SavedStateHandle savedStateHandle) {
    StateManager<OnBoardingBusinessGoalFormState> manager = OnBoardingBusinessGoalFormScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null manager from the module becomes a NullPointerException here instead of surfacing
    // later when the manager is first used.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
