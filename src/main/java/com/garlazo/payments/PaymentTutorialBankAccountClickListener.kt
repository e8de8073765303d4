/*
 * Handles the tutorial sheet's bank account buttons: mode 0 opens the existing bank account list,
 * and any other mode opens the add-account screen. Both branches log an analytics event tagged
 * with an entry point, start the screen, turn off the coach mark and dismiss the sheet, in that
 * order.
 */
package com.garlazo.payments

import android.view.View
import com.garlazo.analytics.AppAnalytics
import com.garlazo.payments.addbank.AddBankAccountActivity
import com.garlazo.payments.banklist.BankAccountListActivity

class PaymentTutorialBankAccountClickListener(private val sheet: PaymentTutorialBottomSheet, private val tag: String, private val mode: Int)
    : View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                val props = AppAnalytics.PropBuilder()
                // The entry point records whether the sheet was opened from the landing flow.
                props.putValue("entry_point",
                    if (sheet.isFromLanding) "Payment_new_user_bottomsheet" else "pembayaran_tutorial")
                AppAnalytics.logEventWithProps("payment_edit_user_bank",
                    props, false, false)
                // The intent is built with requireActivity before dismiss, because requireActivity
                // throws once the fragment is detached.
                val intent = BankAccountListActivity.createIntent(sheet.requireActivity(),
                    "0", tag, "payment_tutorial_direct_existing")
                sheet.startActivity(intent)
                // Nothing happens here when no callback is set.
                sheet.callback?.showCoachMark(false)
                sheet.dismiss()
            }
            else -> {
                val props = AppAnalytics.PropBuilder()
                props.putValue("entry_point",
                    if (sheet.isFromLanding) "Payment_new_user_bottomsheet" else "pembayaran_tutorial")
                AppAnalytics.logEventWithProps("payment_user_bank_added",
                    props, false, false)
                val intent = AddBankAccountActivity.createIntent(sheet.requireActivity(),
                    "0", tag, "payment_tutorial_direct_first")
                sheet.startActivity(intent)
                sheet.callback?.showCoachMark(false)
                sheet.dismiss()
            }
        }
    }
}
