package com.garlazo.feature.transaction.record.fragment.widget.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for the horizontal category lists of the record pages (missing from the first commit):
 * every item but the last gets space pixels on its right, so the gap stands between the chips.
 */
class ItemSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < lastPosition) {
            outRect.right = space
        }
    }
}
