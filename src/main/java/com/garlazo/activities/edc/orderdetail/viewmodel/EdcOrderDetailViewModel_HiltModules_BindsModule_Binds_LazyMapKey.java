/*
 * Holds the view model's class name as a string for the BindsModule map key, with a typed field
 * that keeps the class referenced.
 */
package com.garlazo.activities.edc.orderdetail.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class EdcOrderDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static EdcOrderDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.activities.edc.orderdetail.viewmodel.EdcOrderDetailViewModel";
}
