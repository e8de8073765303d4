/*
 * Handles the product filter sheet's buttons: kind 0 only dismisses the sheet, and any other kind
 * first applies the selected type filters.
 */
package com.garlazo.payments.history

import android.view.View

class ProductFilterClickListener(private val instance: ProductFilterBottomSheet, private val kind: Int) : View.OnClickListener {
     override fun onClick(view: View) {
        if (kind != 0) {
            instance.viewModel.applyTypeFilters()
            instance.dismiss()
        } else {
            instance.dismiss()
        }
    }
}
