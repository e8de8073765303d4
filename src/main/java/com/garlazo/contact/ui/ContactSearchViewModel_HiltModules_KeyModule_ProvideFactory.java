/*
 * Dagger factory for the key-set marker of ContactSearchViewModel; it has no state, so one shared
 * instance serves every request and get always returns the value of KeyModule.provide.
 */
package com.garlazo.contact.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the holder's single instance, which is created on the first access to InstanceHolder
  // rather than when this class loads.
  public static ContactSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactSearchViewModel_HiltModules.KeyModule.provide();
  }

  // Lazy holder idiom: the JVM initializes INSTANCE once, on first use, without explicit locking.
  public static final class InstanceHolder {
    static final ContactSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
