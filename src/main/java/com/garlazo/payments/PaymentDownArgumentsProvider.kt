/*
 * Reads one value from the bottom sheet's arguments by mode; missing arguments give false for the
 * two flags and null for the message.
 */
package com.garlazo.payments

class PaymentDownArgumentsProvider(private val sheet: PaymentDownBottomSheet, private val mode: Int) : () -> Any?{
    override fun invoke(): Any? {
        return if (mode == 0) {
            sheet.arguments?.getBoolean("isServiceDown") ?: false
        } else {

            if (mode == 1) sheet.arguments?.getString("message") else {
                sheet.arguments?.getBoolean("hideCloseButton") ?: false
            }
        }
    }
}
