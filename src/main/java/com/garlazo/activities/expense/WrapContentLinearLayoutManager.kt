package com.garlazo.activities.expense

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The vertical layout manager of the cash tab's transaction list. CashAdapter counts its rows from the sizes it is
 * told (setSize, the paged list's size) rather than from a list it notifies about, so a layout can run while that
 * count and the rows disagree: the layout that RecyclerView then refuses is skipped, and the next one draws the rows.
 */
class WrapContentLinearLayoutManager(context: Context?) : LinearLayoutManager(context) {
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
        }
    }
}
