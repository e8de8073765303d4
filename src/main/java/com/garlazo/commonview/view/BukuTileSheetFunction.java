/*
 * Gives BukuTileViewBottomSheet one Kotlin no-argument function type for reading its arguments
 * Bundle or dismissing it, chosen by caseId: 0 returns the category string, 1 and 2 return the
 * is_payment_screen and show_tools_section flags, and any other value dismisses the sheet.
 */
package com.garlazo.commonview.view;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BukuTileSheetFunction implements Function0 {
  // Selects which argument lookup or action this instance runs.
  public final int caseId;
  public final BukuTileViewBottomSheet sheet;

  public BukuTileSheetFunction(BukuTileViewBottomSheet bukuTileViewBottomSheet, int caseId) {
    this.caseId = caseId;
    this.sheet = bukuTileViewBottomSheet;
  }

  @Override
  public final Object invoke() {
    switch (this.caseId) {
      case 0: {
        Bundle arguments = this.sheet.getArguments();
        String category = arguments != null ? arguments.getString("category") : null;
        // A missing bundle or category key becomes the empty string, never null.
        return category == null ? "" : category;
      }
      case 1: {
        Bundle arguments = this.sheet.getArguments();
        return arguments != null ? arguments.getBoolean("is_payment_screen") : false;
      }
      case 2: {
        Bundle arguments = this.sheet.getArguments();
        return arguments != null ? arguments.getBoolean("show_tools_section") : false;
      }
      default:
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }
  }
}
