/*
 * Handles clicks in the bank-account bottom sheet. Kind 0 only closes the sheet, and any other
 * kind starts adding an account through the refund or regular listener, marks the host activity's
 * result OK, then closes.
 */
package com.garlazo.payments.bottomsheet

import android.app.Activity
import android.view.View

class BottomSheetClickListener(val sheet: BankAccountListBottomSheetFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                sheet.dialog?.dismiss()
            }
            else -> {
                // Comparing with true sends both false and null down the regular path.
                if (sheet.isRefund == true) {
                    sheet.refundListener?.onRefundBankCodeSelected(sheet.entryPoint)
                } else {
                    sheet.btSheetListener?.addNewBankAccount()
                }
                sheet.activity?.setResult(Activity.RESULT_OK)
                sheet.dialog?.dismiss()
            }
        }
    }
}
