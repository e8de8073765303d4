/*
 * Holds the view model's fully qualified class name as BindsModule's lazy map key, while the typed
 * field keeps that class under that name during code shrinking.
 */
package com.garlazo.activities.customer.transactiondetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class CustomerTransactionDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match CustomerTransactionDetailViewModel's real package and class name, or the key will
   * not resolve.
   */
  public static String lazyClassKeyName = "com.garlazo.activities.customer.transactiondetail.CustomerTransactionDetailViewModel";

  @KeepFieldType
  static CustomerTransactionDetailViewModel keepFieldType;
}
