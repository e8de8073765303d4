/*
 * Holds the class name string of NewPaymentPinViewModel used as a lazy map key for the binds
 * module, plus a field typed to that class.
 */
package com.garlazo.payments.pin;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class NewPaymentPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The field is never assigned; its declared type keeps the view model class from being removed
   * by the shrinker.
   */
  @KeepFieldType
  static NewPaymentPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.garlazo.payments.pin.NewPaymentPinViewModel";
}
