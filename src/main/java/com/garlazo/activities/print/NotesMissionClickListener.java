/*
 * Dispatches a click to one of three static NotesMissionActivity handlers, chosen by the mode
 * fixed at construction, passing the activity and the clicked view.
 */
package com.garlazo.activities.print;

import android.view.View;

public final class NotesMissionClickListener implements View.OnClickListener {
  public NotesMissionClickListener(NotesMissionActivity notesMissionActivity, int i) {
    this.mode = i;

    this.activity = notesMissionActivity;
  }

  @Override
  public final void onClick(View view) {
    // 0 goes to the first-step handler and 1 to the second-step handler. Every other value, such
    // as 2 or -1, reaches the close handler.
    switch(mode) {
      case 0:
        com.garlazo.activities.print.NotesMissionActivity.onFirstStepClicked(this.activity, view);
        return;
      case 1:
        com.garlazo.activities.print.NotesMissionActivity.onSecondStepClicked(this.activity, view);
        return;
      default:
        com.garlazo.activities.print.NotesMissionActivity.onCloseClicked(this.activity, view);
    }
  }

  public final NotesMissionActivity activity;

  // Selects which activity handler receives the click
  public final int mode;
}
