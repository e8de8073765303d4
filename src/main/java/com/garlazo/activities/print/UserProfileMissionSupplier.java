/*
 * Wraps one of two bottom-sheet reads in a no-argument Kotlin function, so the value is read on
 * each invoke and not at construction. Mode 0 calls readFromLainnyaTab; any other mode calls
 * readEntryPoint.
 */
package com.garlazo.activities.print;

import kotlin.jvm.functions.Function0;

public final class UserProfileMissionSupplier implements Function0 {
  @Override
  public final Object invoke() {
    if(mode == 0) {
      return com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet.readFromLainnyaTab(this.sheet);
    }
    return com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet.readEntryPoint(this.sheet);
  }

  public UserProfileMissionSupplier(UserProfileMissionSuccessBottomSheet userProfileMissionSuccessBottomSheet,
      int i) {
    this.mode = i;

    this.sheet = userProfileMissionSuccessBottomSheet;
  }

  // Selects which bottom sheet value is supplied
  public final int mode;

  public final UserProfileMissionSuccessBottomSheet sheet;
}
