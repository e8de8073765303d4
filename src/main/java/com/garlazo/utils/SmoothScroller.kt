/*
 * Smooth scroller that, for vertical scrolls, ends with the target item's top aligned to the
 * list's top.
 */
package com.garlazo.utils

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScroller : LinearSmoothScroller {
  constructor(context: Context?) : super(context)

  override fun getVerticalSnapPreference(): Int {
    return SNAP_TO_START
  }
}
