/*
 * Adapts BukuTileViewAdapter's click handling to a Kotlin two-argument function: the first
 * argument is cast to Integer as a position, the item at that position is looked up, and item,
 * category and position go to the adapter's listener. caseId chooses between a bounds-checked
 * lookup and one that treats the position as one-based. The second argument is not used.
 */
package com.garlazo.commonview.adapter;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BukuTileClickFunction implements Function2 {
  // Selects which click handler this instance runs.
  public final int caseId;
  public final BukuTileViewAdapter adapter;

  public BukuTileClickFunction(BukuTileViewAdapter bukuTileViewAdapter, int caseId) {
    this.caseId = caseId;
    this.adapter = bukuTileViewAdapter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Integer num = (Integer) obj;
    switch (this.caseId) {
      case 0: {
        int intValue = num;
        BukuTileViewAdapter bukuTileViewAdapter = this.adapter;
        if (intValue >= 0 && intValue < bukuTileViewAdapter.items.size()) {
          bukuTileViewAdapter.listener.invoke(bukuTileViewAdapter.items.get(intValue), bukuTileViewAdapter.category, num);
        } else {
          // Position is out of range: record it instead of crashing.
          FirebaseCrashlytics.getInstance().log(new StringBuilder("BukuTileItemClick:category = ").append(bukuTileViewAdapter.category).append(",  position = ").append(intValue)
              .append(", tileContent = ").append(bukuTileViewAdapter.items).toString());
        }
        return Unit.INSTANCE;
      }
      default: {
        int intValue = num;
        BukuTileViewAdapter bukuTileViewAdapter = this.adapter;
        // The lookup uses position minus one, so position 3 selects items index 2 while the
        // listener still receives 3.
        bukuTileViewAdapter.listener.invoke(bukuTileViewAdapter.items.get(intValue - 1), bukuTileViewAdapter.category, num);
        return Unit.INSTANCE;
      }
    }
  }
}
