/*
 * Function object that formats the amount with a percent sign into the cashback tooltip string,
 * shows it below the amount layout's icon image, and returns Unit.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.garlazo.R
import com.garlazo.databinding.LayoutPpobAmountBinding
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility

/**
 * Shows the cashback percentage tooltip on the amount layout's icon.
 */
class PpobAmountIconLoader(
    val activity: PpobOrderFormActivity,
    val binding: LayoutPpobAmountBinding,
    val amount: Double
) : () -> Any? {
    override fun invoke(): Any? {
        val desc = activity.getString(
            R.string.ppob_cashback_tooltip_text,
            Utility.formatAmountOrZero(amount) + "%"
        )
        Utilities.showTooltip(activity, binding.iconImage, desc, android.view.Gravity.BOTTOM, null)
        return Unit
    }
}
