/*
 * Handles a failed payment task for the QRIS details screen. It hides the fragment's secondImage,
 * then logs the event name given as successEvent with the selected bank code and a status of
 * "fail", and shows the exception message in a long toast.
 */
package com.garlazo.payments.qris

import android.widget.Toast
import com.garlazo.analytics.AppAnalytics
import com.garlazo.utils.setInvisible
import com.google.android.gms.tasks.OnFailureListener

class QrisPaymentFailureListener(
    private val qrisDetailsFragment: QrisDetailsFragment,
    private val successEvent: String
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        qrisDetailsFragment.binding.secondImage.setInvisible()
        val props: AppAnalytics.PropBuilder = AppAnalytics.PropBuilder()
        props.putValue("bank", qrisDetailsFragment.qrData.selectedBankAccount?.bankCode)
        props.putValue("status", "fail")
        AppAnalytics.logEventWithProps(successEvent, props, true, true)
        // A null message becomes the literal text "null" through toString().
        Toast.makeText(qrisDetailsFragment.context, exception.message.toString(), Toast.LENGTH_LONG)
            .show()
    }
}
