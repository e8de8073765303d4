/*
 * Builds the form's StateManager from an initial form state and the screen's SavedStateHandle. It
 * delegates to the module singleton's provider method and refuses a null result. Unlike the
 * stateless state factory, this one keeps two providers. It resolves both again on every get(), so
 * the initial state and then the saved-state handle are fetched each time a manager is requested.
 */
package com.garlazo.feature.onboarding.form.fragment.name.di.module;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.base.udf.api.state.StateManager;
import com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormState;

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
public final class OnBoardingBusinessNameFormScreenModule_ProvideStateManagerFactory implements Factory<StateManager<OnBoardingBusinessNameFormState>> {
  // Supplies the starting form state passed as the module's first argument.
  private final Provider<OnBoardingBusinessNameFormState> initStateProvider;

  // Supplies the handle the module receives alongside the initial state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private OnBoardingBusinessNameFormScreenModule_ProvideStateManagerFactory(
      Provider<OnBoardingBusinessNameFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<OnBoardingBusinessNameFormState> get() {
    // Both arguments are pulled from their providers at call time, so nothing is cached between
    // calls.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static OnBoardingBusinessNameFormScreenModule_ProvideStateManagerFactory create(
      Provider<OnBoardingBusinessNameFormState> initStateProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OnBoardingBusinessNameFormScreenModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  // Static, so a caller that already holds both dependencies can build a manager without a factory
  // instance.
  public static StateManager<OnBoardingBusinessNameFormState> provideStateManager(
      OnBoardingBusinessNameFormState initState, SavedStateHandle savedStateHandle) {
    StateManager<OnBoardingBusinessNameFormState> manager = OnBoardingBusinessNameFormScreenModule.INSTANCE.provideStateManager(initState, savedStateHandle);
    // Throws if the module returned null rather than handing a null manager to the injection site.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
