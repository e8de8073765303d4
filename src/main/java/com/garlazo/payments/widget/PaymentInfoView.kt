package com.garlazo.payments.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.R
import com.garlazo.databinding.LayoutMoneySavedMessageBinding
import com.garlazo.payments.data.model.PaymentMetadata
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText

class PaymentInfoView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    private val binding = LayoutMoneySavedMessageBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Handles the cashback flow
     * 1. paymentMetadata - holds the remaining free and full cashback quotas
     * 2. Get cashbackMessage from remote config
     * 3. if free quota > 0 -> free quota message
     * 4. if No free quota and has full cashback quota -> cashback transaction message from remote config
     * 5. otherwise -> cashback message from remote config
     * 6. If no cashback config present from remote config we hide the view
     */
    fun setPaymentTransactionsInfo(paymentMetadata: PaymentMetadata) {
        binding.run {
            icon.setImageResource(R.drawable.agent_cashback_icon)

            val cashbackMessage: String? = RemoteConfigUtils.config().cashbackMessage
            val cashbackTransactionMessage: String? =
                RemoteConfigUtils.config().cashbackTransactionMessage
            val remainingFreeQuota = paymentMetadata.remainingFreeQuota.orZero()
            val remainingFullCbQuota = paymentMetadata.remainingFullCbQuota.orZero()

            // Free quota takes precedence. The transaction message is used only when full-cashback
            // quota remains and the configured text is not blank.
            if (remainingFreeQuota > 0) messageText.setHtmlText(
                context.getString(R.string.rewards_free_quota_message,
                paymentMetadata.remainingFreeQuota.toString())
            ) else if (remainingFullCbQuota > 0 && cashbackTransactionMessage.isNotNullOrBlank())
                messageText.setHtmlText(
                    cashbackTransactionMessage?.replace(
                        "{y}",
                        paymentMetadata.remainingFullCbQuota.toString()
                    )
                ) else if (cashbackMessage.isNotNullOrBlank()) messageText.setHtmlText(
                cashbackMessage
            ) else
                rootLayout.setGone()
        }
    }

    fun setFeeStatus(fee: String) {
        binding.run {
            icon.setImageResource(R.drawable.agent_cashback_icon)
            val toSpan = SpannableStringBuilder(context.getString(R.string.payment_out_fee_status_message))
            // Bolds the fee text inside the fee status message.
            toSpan.boldSubstring(fee, false)
            messageText.text = toSpan
        }
    }
}
