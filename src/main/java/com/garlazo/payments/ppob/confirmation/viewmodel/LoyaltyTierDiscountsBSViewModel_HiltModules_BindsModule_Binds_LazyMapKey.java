/*
 * Supplies the view model's class name as a string map key. The typed field keeps the class
 * referenced, so code shrinking renames this string together with the class.
 */
package com.garlazo.payments.ppob.confirmation.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class LoyaltyTierDiscountsBSViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static LoyaltyTierDiscountsBSViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.ppob.confirmation.viewmodel.LoyaltyTierDiscountsBSViewModel";
}
