/*
 * Runs a bottom sheet action that hides the selling price keyboard and dismisses the sheet, and
 * for ids other than 0 it also passes the entered number on.
 */
package com.garlazo.payments

import com.garlazo.utils.InputUtils

/**
 * Id 0 only closes the sheet; any other id also hands the entered price to the listener.
 */
class PpobChangeSellingPriceCallback(
    private val bottomSheet: PpobChangeSellingPriceBottomSheet, private val id: Int
) : Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                InputUtils.hideKeyboardForView(
                    bottomSheet.context, bottomSheet.binding!!.sellingPriceInput
                )
                bottomSheet.dismiss()
            }
            else -> {
                InputUtils.hideKeyboardForView(
                    bottomSheet.context, bottomSheet.binding!!.sellingPriceInput
                )
                bottomSheet.dismiss()
                val listener = bottomSheet.listener
                // The price is read after dismiss, and a null listener skips the hand-off without
                // notice.
                listener?.onSellingPriceChanged(
                    bottomSheet.binding!!.sellingPriceInput.getNumberValue()
                )
            }
        }
    }
}
