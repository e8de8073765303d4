package com.garlazo.activities.expense.detail

import androidx.core.util.Pair
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.history.DateFilterBottomSheet
import com.garlazo.payments.qris.QrisDateFilterBottomSheet

/**
 * One callback serves two selection sites. kind picks the branch and fixes the types that
 * target, owner and p1 must have, otherwise the casts throw ClassCastException.
 */
class SelectionCallback(
    private val target: Any?,
    private val position: Int,
    private val kind: Int,
    private val owner: Any?,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Kind 0, another version's selection on CashTransactionDetailActivity (onSelectionResult,
        // which that screen lacks), is removed; nothing constructs it.
        when (kind) {
            1 -> {
                val newDates = p1 as Pair<Long?, Long?>
                val filter = target as DateFilter
                // Either end of the range may be null and is stored as given.
                filter.startDate = newDates.first
                filter.endDate = newDates.second
                val sheet = owner as DateFilterBottomSheet
                // The filter is changed before the row is refreshed, so the row redrawn at
                // position reads the new dates.
                sheet.adapter?.notifyItemChanged(position)
                sheet.onDateFilterSelected(filter)
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1 lands here and expects a QrisDateFilterBottomSheet
                // owner.
                val range = p1 as Pair<Long?, Long?>
                val filter = target as DateFilter
                filter.startDate = range.first
                filter.endDate = range.second
                val sheet = owner as QrisDateFilterBottomSheet
                sheet.adapter?.notifyItemChanged(position)
                sheet.onDateFilterSelected(filter)
                return Unit
            }
        }
    }
}
