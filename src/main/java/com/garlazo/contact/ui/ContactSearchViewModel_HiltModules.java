/*
 * Registers ContactSearchViewModel with Hilt's ViewModel support in two parts: a key module in the
 * activity-retained component marks the class as injectable, and a binds module in the ViewModel
 * component supplies the instance under the same lazy class key.
 */
package com.garlazo.contact.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = ContactSearchViewModel.class
)
public final class ContactSearchViewModel_HiltModules {
  private ContactSearchViewModel_HiltModules() {}

  /**
   * The boolean it contributes only records membership in the key set; its value carries no other
   * meaning.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ContactSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the concrete ViewModel into the map of ViewModel instances so Hilt can return it when
   * asked for this class.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    /**
     * The class key must match the one in KeyModule, or the marker and the binding would not line
     * up.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ContactSearchViewModel.class)
    public abstract ViewModel binds(ContactSearchViewModel vm);
  }
}
