/*
 * Answers the disbursal bank view's request for a bank list by opening a bank account list bottom
 * sheet. The sheet is preselected with the product detail's beneficiary code and account number
 * when they are present.
 */
package com.garlazo.payments

import com.garlazo.payments.bottomsheet.BankAccountListBottomSheetFragment
import com.garlazo.payments.data.model.PpobProductDetail
import com.garlazo.payments.widget.DisbursalBankView

class DisbursalBankCallback(
    private val activity: PaymentHistoryDetailsActivity,
    private val ppobProductDetail: PpobProductDetail?
) : DisbursalBankView.Callback {

    override fun showBankList(list: List<String>) {
        // Both values are null when the product detail or its beneficiary is null.
        val bankName = ppobProductDetail?.beneficiary?.code
        val accountNumber = ppobProductDetail?.beneficiary?.accountNumber
        BankAccountListBottomSheetFragment.newInstance(
            "payment_details",
            null,
            null,
            0,
            list as ArrayList<String>,
            bankName,
            accountNumber
        )
            .show(
                this.activity.supportFragmentManager,
                "bankListBtSheet"
            )
    }
}
