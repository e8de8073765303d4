/*
 * Sends a click to one of three static handlers on UserProfileMissionSuccessBottomSheet, chosen by
 * the mode fixed at construction, passing the sheet and the clicked view.
 */
package com.garlazo.activities.print;

import android.view.View;

public final class UserProfileMissionClickListener implements View.OnClickListener {
  public UserProfileMissionClickListener(UserProfileMissionSuccessBottomSheet userProfileMissionSuccessBottomSheet,
      int i) {
    this.mode = i;

    this.sheet = userProfileMissionSuccessBottomSheet;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to the see-note handler and 1 to the skip handler. Any other value, such as 2,
    // reaches the close handler, so an unexpected mode closes instead of failing.
    switch(mode) {
      case 0:
        com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet.onSeeNoteClicked(this.sheet, view);
        return;
      case 1:
        com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet.onSkipClicked(this.sheet, view);
        return;
      default:
        com.garlazo.activities.print.UserProfileMissionSuccessBottomSheet.onCloseClicked(this.sheet, view);
    }
  }

  public final UserProfileMissionSuccessBottomSheet sheet;

  // Selects which bottom sheet handler receives the click
  public final int mode;
}
