/*
 * Builds the `StateManager` for the business-category form from two inputs: the initial form state
 * and the screen's `SavedStateHandle`. It asks both providers for a value on each `get()`, passes
 * them to the module's `provideStateManager`, and fails on a null result. The initial state
 * usually comes from the sibling state factory.
 */
package com.garlazo.feature.onboarding.form.fragment.category.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessCategoryFormScreenModule_ProvideStateManagerFactory implements Factory<StateManager<OnBoardingBusinessCategoryFormState>> {
  /**
   * Source of the starting form state handed to the manager.
   */
  private final Provider<OnBoardingBusinessCategoryFormState> initStateProvider;

  /**
   * Source of the handle through which the manager can read or save state across recreation.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OnBoardingBusinessCategoryFormScreenModule_ProvideStateManagerFactory(
      Provider<OnBoardingBusinessCategoryFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<OnBoardingBusinessCategoryFormState> get() {
    // Pulls the initial state first, then the handle. Each call asks both providers again instead
    // of reusing earlier values.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static OnBoardingBusinessCategoryFormScreenModule_ProvideStateManagerFactory create(
      Provider<OnBoardingBusinessCategoryFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // A new factory for each call, unlike the stateless state factory, because this one keeps its
    // two providers.
    return new OnBoardingBusinessCategoryFormScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<OnBoardingBusinessCategoryFormState> provideStateManager(
      OnBoardingBusinessCategoryFormState initState, SavedStateHandle savedStateHandle) {
    StateManager<OnBoardingBusinessCategoryFormState> manager = OnBoardingBusinessCategoryFormScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // A null manager from the module method fails here with an exception.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
