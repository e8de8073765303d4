/*
 * A countdown that ticks once per second on the payment history detail screen and writes the
 * remaining time into the payment method's countdown label. When it reaches zero, it hides the
 * secondary button, shows a time-exceeded dialog unless the activity is finishing, and cancels the
 * activity's pendingLayoutCallback.
 */
package com.garlazo.payments

import android.os.CountDownTimer
import com.garlazo.R
import com.garlazo.databinding.ActivityPaymentHistoryDetailBinding
import com.garlazo.ui.BukuDialog
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.setGone

class PendingLayoutTimer(
    private val binding: ActivityPaymentHistoryDetailBinding,
    private val activity: PaymentHistoryDetailsActivity,
    millisToFuture: Long
) : CountDownTimer(millisToFuture, 1000) {

    override fun onFinish() {
        binding.secondaryButton.setGone()
        // The dialog is skipped while the activity is finishing, because its window is going away.
        if (!activity.isFinishing) {
            val title = activity.getString(R.string.payments_time_exceeded)
            val message = activity.getString(R.string.qr_time_exceeded)
            val buttonText = activity.getString(R.string.OK)
            val dialog = BukuDialog(
                activity,
                title,
                message,
                "",
                buttonText,
                activity,
                BukuDialog.UseCase.SINGLE_RIGHT_BUTTON,
                0
            )
            dialog.setUseFullWidth(false)
            dialog.show()
        }
        activity.pendingLayoutCallback?.cancel()
    }

    override fun onTick(millisUntilFinished: Long) {
        binding.paymentMethod.countdownLabel.text =
            DateTimeUtils.formatDuration(millisUntilFinished)
    }

}
