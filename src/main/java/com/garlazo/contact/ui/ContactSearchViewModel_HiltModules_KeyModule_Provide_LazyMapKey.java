/*
 * Holds the class name used as the lazy map key for the key-set entry, tying that string to the
 * ViewModel class so renaming stays consistent.
 */
package com.garlazo.contact.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Has to match the BindsModule key string so both map entries refer to the same ViewModel.
   */
  public static String lazyClassKeyName = "com.garlazo.contact.ui.ContactSearchViewModel";

  @KeepFieldType
  static ContactSearchViewModel keepFieldType;
}
