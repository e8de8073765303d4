/*
 * Holds the fully qualified class name used as the lazy map key for the ViewModel binding, keeping
 * the name and the class linked when code is shrunk or renamed.
 */
package com.garlazo.contact.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ContactSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must equal the ViewModel's real qualified name, since the key is matched by string rather than
   * by Class object.
   */
  public static String lazyClassKeyName = "com.garlazo.contact.ui.ContactSearchViewModel";

  @KeepFieldType
  static ContactSearchViewModel keepFieldType;
}
