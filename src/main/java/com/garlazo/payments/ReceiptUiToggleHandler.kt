/*
 * Shows or hides the receipt layout on the payment history detail screen and records that state in
 * isSharing. When showing the receipt, it also scrolls to the product details.
 */
package com.garlazo.payments

import com.garlazo.utils.visibilityOf

class ReceiptUiToggleHandler(private val receiver: PaymentHistoryDetailsActivity) :
    ((Boolean) -> Unit) {
    override fun invoke(visible: Boolean) {
        receiver.isSharing = visible
        receiver.binding.paymentReceipt.rootLayout.visibility = visibilityOf(visible)
        if (visible) {
            receiver.scrollToPpobDetails()
        }
    }
}
