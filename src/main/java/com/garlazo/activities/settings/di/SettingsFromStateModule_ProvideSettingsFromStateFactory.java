/*
 * Supplies a SettingsFormState taken from SettingsFromStateModule. The factory holds no state and
 * is shared as a single InstanceHolder instance. Each get calls the module again, so nothing is
 * cached here, and each caller gets whatever the module returns on that call.
 */
package com.garlazo.activities.settings.di;

import com.garlazo.activities.settings.SettingsFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
public final class SettingsFromStateModule_ProvideSettingsFromStateFactory implements Factory<SettingsFormState> {
  @Override
  public SettingsFormState get() {
    return provideSettingsFromState();
  }

  public static SettingsFromStateModule_ProvideSettingsFromStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsFormState provideSettingsFromState() {
    // checkNotNullFromProvides throws if the module returns null, so a missing state fails here
    // rather than later inside whatever uses it.
    return Preconditions.checkNotNullFromProvides(SettingsFromStateModule.INSTANCE.provideSettingsFromState());
  }

  public static final class InstanceHolder {
    static final SettingsFromStateModule_ProvideSettingsFromStateFactory INSTANCE = new SettingsFromStateModule_ProvideSettingsFromStateFactory();

    private InstanceHolder() {
    }
  }
}
