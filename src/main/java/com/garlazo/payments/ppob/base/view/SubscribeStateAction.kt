package com.garlazo.payments.ppob.base.view

import com.garlazo.payments.data.model.Biller
import com.garlazo.payments.data.model.PpobProduct

/**
 * The click action that PpobBillersObserver hands to PpobBillersAdapter: a tapped row goes to the
 * dialog's clickAction, which reports the selection and dismisses the dialog.
 */
class SubscribeStateAction(private val dialog: PpobBillersDialog) : (PpobProduct, Biller) -> Unit {
    override fun invoke(product: PpobProduct, biller: Biller) {
        dialog.clickAction(product, biller)
    }
}
