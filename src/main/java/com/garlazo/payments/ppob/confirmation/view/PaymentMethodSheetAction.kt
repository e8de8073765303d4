/*
 * Bundles the payment method sheet's no-argument handlers into one function object, where the
 * integer code picks the branch. Codes 0 and 2 close the sheet and open the freeze sheet, codes 1
 * and 3 record a top-up click, and higher codes read the sheet's arguments.
 */
package com.garlazo.payments.ppob.confirmation.view

/**
 * No-argument actions of the payment method bottom sheet, chosen by [action].
 */
class PaymentMethodSheetAction(val sheet: PaymentMethodBottomSheet, val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            0 -> {
                sheet.dismiss()
                SaldoFreezeBottomSheet().show(sheet.parentFragmentManager, "SaldoFreezeBottomSheet")
            }
            1 -> sheet.trackWalletTopUpClick()
            2 -> {
                sheet.dismiss()
                SaldoFreezeBottomSheet().show(sheet.parentFragmentManager, "SaldoFreezeBottomSheet")
            }
            3 -> sheet.trackWalletTopUpClick()
            4 -> sheet.arguments?.getString("category")
            5 -> sheet.arguments?.getString("selected_payment_method_code")
            6 -> sheet.arguments?.getString("type")
            7 -> sheet.arguments?.getString("bank_code")
            // getDouble returns 0.0 for a missing key, but the whole call is null when arguments
            // are absent. Any code above 8 yields the use_saldo_reward flag, which is false when
            // arguments are absent.
            8 -> sheet.arguments?.getDouble("amount")
            else -> sheet.arguments?.getBoolean("use_saldo_reward") == true
        }
    }
}
