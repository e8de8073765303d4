package com.garlazo.payments

import com.garlazo.databinding.ActivityPaymentHistoryDetailBinding
import com.garlazo.utils.setGone

/**
 * Hides the info text or the refund info alert of the payment detail screen, selected by [caseType].
 */
class RefundInfoVisibilityAction(
    private val binding: ActivityPaymentHistoryDetailBinding,
    private val caseType: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Case 0 hides tvInfo. Every other value, including unknown ones, hides baRefundInfo.
        when (caseType) {
            0 -> {
                binding.tvInfo.setGone()
            }
            1 -> {
                binding.baRefundInfo.setGone()
            }
            2 -> {
                binding.baRefundInfo.setGone()
            }
            else -> {
                binding.baRefundInfo.setGone()
            }
        }
        return Unit
    }
}
