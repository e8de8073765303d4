/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule key-set entry;
 * the typed field keeps the class reference retained.
 */
package com.garlazo.activities.customer;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class CustomerListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static CustomerListViewModel CustomerListViewModel;

  public static String lazyClassKeyName =  "com.garlazo.activities.customer.CustomerListViewModel";
}
