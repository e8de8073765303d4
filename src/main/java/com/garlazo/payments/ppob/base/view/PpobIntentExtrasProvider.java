/*
 * Bundles nine no-argument callbacks for PpobActivity into one class, selected by the label set at
 * construction. Labels 0 through 7 each read one string extra from the activity's current intent,
 * returning the empty string when it is absent so callers always get a non-null String. Every
 * other label opens the tile bottom sheet and returns Unit.
 */
package com.garlazo.payments.ppob.base.view;

import com.garlazo.commonview.view.BukuTileViewBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Reads one of the activity's intent extras (empty when absent) or shows the tile bottom sheet, chosen by label.
public final class PpobIntentExtrasProvider implements Function0 {
  public final int label;
  public final PpobActivity activity;

  Object getCategory() {
    int unused = PpobActivity.DEFAULT_CODE;
    // Reads getIntent on each call rather than caching it, so an intent replaced through setIntent
    // after construction is picked up.
    String stringExtra = this.activity.getIntent().getStringExtra("PPOB_CATEGORY");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getAccountNumber() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("ACCOUNT_NUMBER");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getPhoneNumber() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("PHONE_NUMBER");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getCode() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("CODE");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getLayoutType() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("layout_type");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getMachineNumber() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("machine_number");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getFrameNumber() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("frame_number");
    return stringExtra == null ? "" : stringExtra;
  }

  Object getFrom() {
    int unused = PpobActivity.DEFAULT_CODE;
    String stringExtra = this.activity.getIntent().getStringExtra("FROM");
    return stringExtra == null ? "" : stringExtra;
  }

  Object showTileBottomSheet() {
    int unused = PpobActivity.DEFAULT_CODE;
    // Builds the sheet for the "ppob" section with the two flags as given, wires its listener to
    // the activity, then shows it in the activity's fragment manager.
    BukuTileViewBottomSheet newInstance = BukuTileViewBottomSheet.Companion.newInstance("ppob", true, false);
    newInstance.ppobListener = new PpobActivity$setupView$1$3$1(this.activity);
    // The fixed tag lets the fragment manager find this sheet again by name.
    newInstance.show(this.activity.getSupportFragmentManager(), "BukuTileViewBottomSheet");
    return Unit.INSTANCE;
  }

  public PpobIntentExtrasProvider(PpobActivity ppobActivity, int label) {
    this.label = label;
    this.activity = ppobActivity;
  }

  @Override
  public final Object invoke() {
    // For example, label 3 returns the CODE extra, while label 8, or any value above 7 or below 0,
    // shows the bottom sheet.
    switch (this.label) {
      case 0:
        return getCategory();
      case 1:
        return getAccountNumber();
      case 2:
        return getPhoneNumber();
      case 3:
        return getCode();
      case 4:
        return getLayoutType();
      case 5:
        return getMachineNumber();
      case 6:
        return getFrameNumber();
      case 7:
        return getFrom();
      default:
        return showTileBottomSheet();
    }
  }
}
