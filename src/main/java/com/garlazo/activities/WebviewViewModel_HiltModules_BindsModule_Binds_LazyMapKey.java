/*
 * Links the BindsModule binding's lazy class key to WebviewViewModel by storing the class's fully
 * qualified name in lazyClassKeyName. The keepFieldType field refers to the same class by type.
 */
package com.garlazo.activities;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class WebviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static WebviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.WebviewViewModel";
}
