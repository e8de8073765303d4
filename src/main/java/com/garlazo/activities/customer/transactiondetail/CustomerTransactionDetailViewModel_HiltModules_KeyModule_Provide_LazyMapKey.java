/*
 * Holds the view model's fully qualified class name as KeyModule's lazy map key, while the typed
 * field keeps that class under that name during code shrinking.
 */
package com.garlazo.activities.customer.transactiondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomerTransactionDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the key in the BindsModule counterpart and the view model's real class name, so
   * both maps line up.
   */
  public static String lazyClassKeyName = "com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailViewModel";

  @KeepFieldType
  static CustomerTransactionDetailViewModel keepFieldType;
}
