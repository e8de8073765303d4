/*
 * Class name string for the key-set entry's lazy map key, identical to the binds entry's string so
 * both maps share the key.
 */
package com.garlazo.payments.ppob.base.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PostpaidPulsaViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static PostpaidPulsaViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.base.viewmodel.PostpaidPulsaViewModel";
}
