package com.garlazo.payments.qris;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

/**
 * Marker for the build tools so the class key of the binds map follows the view model's class
 * name.
 */
@DaggerGenerated
@IdentifierNameString
public final class QrisDashboardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int key = 0;
}
