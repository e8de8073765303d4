/*
 * Builds a warning dialog for a saldo top-up that would go past the monthly limit. The title and
 * body come from remote config templates, with placeholders filled from the balance, limit, top-up
 * amount and next reset date. The body carries a link that opens the KYC tier info page. Only the
 * primary button runs onConfirm, and the dialog cannot be cancelled.
 */
package com.garlazo.payments.saldo

import android.content.Context
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.garlazo.ui_component.R
import com.garlazo.databinding.DialogSaldoLimitBinding
import com.garlazo.dialogs.base.BaseDialog
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.formatMillis
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.visibilityOf
import java.util.Calendar

class SaldoLimitDialog(
    context:Context,
    private val currentBalance: Double,
    private val monthlyLimit: Double,
    private val topupAmount: Double,
    @JvmField val onConfirm: () -> Unit
): BaseDialog(context) {

    private val binding: DialogSaldoLimitBinding by binding(DialogSaldoLimitBinding::inflate)

    override fun getResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        this.setUseFullWidth(true)
        setCancellable(false)
        super.onCreate(savedInstanceState)

        // If the remote title template is null, the button text is set to null.
        binding.btnTertiary.text = RemoteConfigUtils.getConfig().saldoTopupWarningTitle?.replace(
            "{amount}",
            Utility.formatAmount(topupAmount)
        )

        // Each placeholder is replaced in turn, and a null template keeps msg null so the message
        // view is hidden. Example: limit 10,000,000 with balance 7,500,000 gives a remaining limit
        // of 2,500,000. A balance above the limit gives a negative amount.
        val msg = RemoteConfigUtils.getConfig().saldoTopupWarningMessage?.replace(
            "{remaining_limit}",
            Utility.formatAmount(monthlyLimit - currentBalance))
            ?.replace(
                "{monthly_limit}",
                Utility.formatAmount(monthlyLimit)
            )
            ?.replace("{topup_amount}",
                Utility.formatAmount(topupAmount)
            )?.replace("{reset_date}",  Calendar.getInstance().let {
                it.add(Calendar.MONTH, 1)
                it.set(Calendar.DAY_OF_MONTH, 1)
                formatMillis(it.timeInMillis)
            })

        binding.txtMessage.apply {
            text = msg?.let {
                // Builds the body text with the learn-more string as the clickable link.
                Utilities.createLinkText(
                    it,
                    context.getString(com.garlazo.R.string.recollect_learn_more),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            Utilities.openCustomTab(
                                context,
                                RemoteConfigUtils.getKycConfig().kycTierInfoUrl
                            )
                        }

                        // Keeps the link blue_60 and not underlined.
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.isUnderlineText = false
                            ds.color = ContextCompat.getColor(context, R.color.blue_60)
                        }
                    }
                )
            }

            // Without LinkMovementMethod the ClickableSpan would never receive taps.
            movementMethod = LinkMovementMethod.getInstance();

            // Hidden when the filled message is null or blank.
            visibility = visibilityOf(msg.isNotNullOrBlank())
        }

        binding.btnSecondary.setOnClickListener { dismiss() }

        // Dismisses before running onConfirm. Only this button confirms; btnSecondary just closes.
        binding.btnPrimary.setOnClickListener {
            dismiss()
            onConfirm.invoke()
        }

    }
}
