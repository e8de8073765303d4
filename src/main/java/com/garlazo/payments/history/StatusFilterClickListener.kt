/*
 * Handles the status filter sheet's buttons: kind 0 only dismisses the sheet, and any other kind
 * first applies the selected status filters.
 */
package com.garlazo.payments.history

import android.view.View

class StatusFilterClickListener(private val helper: StatusFilterBottomSheet, private val kind: Int) : View.OnClickListener {
     override fun onClick(view: View) {
        if (kind != 0) {
            helper.viewModel.applyStatusFilters()
            helper.dismiss()
        } else {
            helper.dismiss()
        }
    }
}
