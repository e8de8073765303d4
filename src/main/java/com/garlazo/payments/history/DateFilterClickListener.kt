package com.garlazo.payments.history

import android.view.View

/**
 * [View.OnClickListener] for buttons in [DateFilterBottomSheet]
 * [id] selects the action: 0 dismisses the sheet, any other value applies the date filter.
 */
class DateFilterClickListener(private val inst: DateFilterBottomSheet, private val id: Int) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (id) {
            0 -> {
                inst.dismiss()
            }
            else -> {
                // With the alternate theme the chosen filter goes to the caller's callback instead
                // of the view model; if that callback is null, nothing is applied.
                if (inst.useAltTheme) {
                    inst.onFilterSelected?.invoke(inst.currentFilter)
                } else {
                    inst.viewModel.applyDateFilters()
                }
                // The sheet is dismissed on both paths.
                inst.dismiss()
            }
        }
    }
}
