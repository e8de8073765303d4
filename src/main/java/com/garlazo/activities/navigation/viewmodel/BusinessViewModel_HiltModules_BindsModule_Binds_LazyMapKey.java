/*
 * Holds the fully qualified class name used as the lazy map key for the BindsModule binding.
 */
package com.garlazo.activities.navigation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class BusinessViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Never assigned; only its declared type links the key string to BusinessViewModel.
   */
  @KeepFieldType
  static BusinessViewModel keepFieldType;

  /**
   * "com.garlazo.activities.navigation.viewmodel.BusinessViewModel"
   */
  public static String lazyClassKeyName = "com.garlazo.activities.navigation.viewmodel." + "BusinessViewModel";
}
