/*
 * Records HomePageViewModel's fully qualified name as the lazy map key of the KeyModule provide
 * binding, with a typed static field keeping that class referenced beside the name.
 */
package com.garlazo.activities.homepage.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class HomePageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.garlazo.activities.homepage.viewmodel.HomePageViewModel";

  @KeepFieldType
  static HomePageViewModel keepFieldType;
}
