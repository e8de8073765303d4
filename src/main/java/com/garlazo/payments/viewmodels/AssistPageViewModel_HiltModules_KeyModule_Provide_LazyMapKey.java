/*
 * Holds AssistPageViewModel's fully qualified name as the string form of the KeyModule map key,
 * next to a static field of that type.
 */
package com.garlazo.payments.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AssistPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static AssistPageViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.viewmodels.AssistPageViewModel";
}
