/*
 * Runs one of two deferred UI actions on the payment status screen, chosen by the integer given at
 * construction. Both actions reach views through the activity's binding, so the layout must
 * already be inflated when this runs.
 */
package com.garlazo.payments.ppob.confirmation.view

import com.garlazo.R
import com.garlazo.utils.Utilities

// action 0 scrolls to the receipt, any other value shows the tooltip on the receipt's button
class PpobStatusUiRunnable(private val activity: PpobStatusActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                activity.binding.layoutPaymentReceipt.rootLayout.apply {
                    val targetTop = top
                    // The deltas subtract the current scroll, so the receipt's top lands at the
                    // viewport top and horizontal scroll returns to 0; for example, top 900 and
                    // scrollY 200 scroll down by 700.
                    activity.binding.scvRoot.smoothScrollBy(
                        0 - activity.binding.scvRoot.scrollX,
                        targetTop - activity.binding.scvRoot.scrollY
                    )
                }
            }
            else -> {
                val anchor = activity.binding.layoutPaymentReceipt.paymentReceiptShare.share
                val message = activity.getString(R.string.ppob_status_ui_runnable_message)
                Utilities.showTooltip(activity, anchor, message, 8388611, 500.0F)
            }
        }
    }
}
