/*
 * Runs one of three UI actions on the transaction detail layout when invoked, chosen by type. Type
 * 0 expands or collapses the detail section, type 1 shows the admin-fee tooltip on textView20, and
 * any other value shows the failure tooltip on textView3. The type 0 branch uses
 * activity.isFromDeepLink as its open or closed flag and writes the flag back.
 */
package com.garlazo.payments

import com.garlazo.R
import com.garlazo.databinding.LayoutDetailTransactionBinding
import com.garlazo.utils.Utilities
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class PaymentDetailsAction(
    val activity : PaymentHistoryDetailsActivity,
    val binding : LayoutDetailTransactionBinding,
    val type: Int,
) : () -> Unit {

    override fun invoke() {
        when (type) {
            0 -> {
                if(!activity.isFromDeepLink) {
                    binding.imageView1.setImageResource(R.drawable.ic_ppbp_ic_arrow_down)
                    binding.gpExpandable.setGone()
                    binding.containerLayout.setPadding(0, 0, 0, 0)
                } else {
                    binding.imageView1.setImageResource(R.drawable.ic_cp_ic_arrow_up)
                    binding.gpExpandable.setVisible()
                    activity.hideSaldoDetailRows()
                    binding.containerLayout.setPadding(0, 0, 0, dpToPx(16))
                }
                // Flipping the flag after drawing makes calls alternate: true draws the section
                // expanded and leaves the flag false, so the next call collapses it and sets the
                // flag back to true.
                activity.isFromDeepLink = !activity.isFromDeepLink
            }
            1 -> {
                Utilities.showTooltip(
                    activity,
                    binding.textView20,
                    activity.getString(R.string.tips_biaya_admin),
                    80,
                    500f,
                )
            }
            else -> {
                Utilities.showTooltip(
                    activity,
                    binding.textView3,
                    activity.getString(R.string.tooltip_failed, ""),
                    80,
                    null,
                )
            }
        }
    }

}
