/*
 * Shows one line of spending-limit or balance text with the amount in bold, then makes the view
 * visible. setRemainingLimits shows the smaller of two remaining limits. showLimits shows
 * whichever of the active limit and the active balance is lower, using a different string for
 * each.
 */
package com.garlazo.payments.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.R
import com.garlazo.databinding.LayoutSaldoLimitsBinding
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.utils.TextUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.setVisible

class SaldoLimitsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    internal val binding = LayoutSaldoLimitsBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Gives public read access to the binding, which is itself internal to the module.
     */
    val viewBinding get() = binding

    // Spending is bounded by both limits, so the smaller of the two remainders is shown, in bold.
    fun setRemainingLimits(dailyRemaining: Double, monthlyRemaining: Double) {
        // For example, 500,000 remaining daily and 2,000,000 remaining monthly shows 500,000.
        val remainingFormatted = Utility.formatCurrencyOrZero(minOf(dailyRemaining, monthlyRemaining))
        binding.limitsText.text = TextUtils.decorateText(
            context.getString(R.string.limits, remainingFormatted),
            hashMapOf(remainingFormatted to TextUtils.TextDecorations(bold = true))
        )
        this@SaldoLimitsView.setVisible()
    }

    fun showLimits(activeLimit: Double, activeBalance: Double) {
        binding.apply {
            // A balance at or above the limit means the limit caps spending, so the limit is
            // shown; otherwise the balance is shown. For example, a limit of 1,000,000 with a
            // balance of 250,000 shows the balance, and equal values show the limit.
            if (activeBalance >= activeLimit) {
                val limitFormatted = Utility.formatCurrencyOrZero(activeLimit)
                val limitsText = context.getString(R.string.limits, limitFormatted)
                TextUtils.decorateText(limitsText, hashMapOf(
                    limitFormatted to TextUtils.TextDecorations(
                        bold = true
                    )
                )).apply {
                    binding.limitsText.text = this
                }
            } else {
                val balanceFormatted = Utility.formatCurrencyOrZero(activeBalance)
                val limitsText = context.getString(R.string.current_balance, balanceFormatted)
                TextUtils.decorateText(limitsText, hashMapOf(
                    balanceFormatted to TextUtils.TextDecorations(
                        bold = true
                    )
                )).apply {
                    binding.limitsText.text = this
                }
            }
            this@SaldoLimitsView.setVisible()
        }
    }

    interface Callback {
        fun showSaldoLimits(saldoResponse: SaldoResponse?)
    }
}
