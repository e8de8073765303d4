/*
 * Passes an edited selling price from ReminderBottomSheet to its view model, storing a null price
 * as 0. The view model is not called when the bill has no discounted amount, though the stored
 * amount is still updated.
 */
package com.garlazo.payments.ppob.reminders.view

import com.garlazo.utils.orZero

class SellingPriceChangeHandler(private val sheet: ReminderBottomSheet) : (Long?, String) -> Unit {
    override fun invoke(p1: Long?, p2: String) {
        sheet.amount = p1 ?: 0L
        val mainPrice = sheet.checkBillResponse?.billDetail?.discountedAmount?.toDouble() ?: return
        sheet.getReminderViewModel().onSellingPriceChanged(sheet.amount.toDouble(), mainPrice, sheet.checkBillResponse?.billDetail?.fee.orZero())
    }
}
