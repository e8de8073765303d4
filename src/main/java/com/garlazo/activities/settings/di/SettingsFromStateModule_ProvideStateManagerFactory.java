/*
 * Builds the StateManager<SettingsFormState> (the type SettingsViewModel_Factory asks for) from an
 * initial form state and a SavedStateHandle. create only stores the two providers. Each get reads
 * both and hands them to SettingsFromStateModule.provideStateManager. Any sharing of managers
 * therefore comes from how the binding is scoped, not from this class.
 */
package com.garlazo.activities.settings.di;

import androidx.lifecycle.SavedStateHandle;

import com.garlazo.activities.settings.SettingsFormState;
import com.garlazo.base.udf.api.state.StateManager;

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
    "KotlinInternalInJava",
    "cast"
})
public final class SettingsFromStateModule_ProvideStateManagerFactory implements Factory<StateManager<SettingsFormState>> {
  private final Provider<SettingsFormState> initStateProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SettingsFromStateModule_ProvideStateManagerFactory(Provider<SettingsFormState> initStateProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.initStateProvider = initStateProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public StateManager<SettingsFormState> get() {
    // The initial state is read before the saved-state handle, which matches the module method's
    // parameter order; how the two are combined is up to the module.
    return provideStateManager(initStateProvider.get(), savedStateHandleProvider.get());
  }

  public static SettingsFromStateModule_ProvideStateManagerFactory create(Provider<SettingsFormState> initStateProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SettingsFromStateModule_ProvideStateManagerFactory(initStateProvider, savedStateHandleProvider);
  }

  public static StateManager<SettingsFormState> provideStateManager(SettingsFormState initState, SavedStateHandle savedStateHandle) {
    // A null manager from the module throws here instead of reaching the view model.
    return Preconditions.checkNotNullFromProvides(SettingsFromStateModule.INSTANCE.provideStateManager(initState, savedStateHandle));
  }
}
