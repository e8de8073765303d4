/*
 * Runs the actions of the PPOB bill details bottom sheet, chosen by the kind given at
 * construction. It returns Unit for every kind except 2, which returns the sheet's "category"
 * argument, or null when arguments or that key are missing. Kind 0 reports to the listener, 1
 * opens the order form, 3 launches PaymentContactActivity through the sheet's resultLauncher, 4
 * asks for confirmation, and any other kind removes the favourite.
 */
package com.garlazo.payments.bottomsheet

import com.garlazo.payments.PaymentContactActivity
import com.garlazo.payments.ppob.PpobUtils
import com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity

class PpobBillDetailsAction(val sheet: PpobBillDetailsBottomSheet, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                sheet.listener?.onBillDetailsAction()
                sheet.dismiss()
                Unit
            }
            1 -> {
                // The sheet is dismissed before the form starts. requireActivity below still needs
                // it attached at that moment.
                sheet.dismiss()
                sheet.startActivity(
                    PpobOrderFormActivity.createIntent(
                        sheet.requireActivity(),
                        sheet.orderResponse,
                        sheet.categoryKey,
                        requestCode = 112
                    )
                )
                Unit
            }
            2 -> {
                sheet.arguments?.getString("category")
            }
            3 -> {
                sheet.resultLauncher.launch(
                    PaymentContactActivity.createIntent(
                        sheet.requireContext(),
                        sheet.orderResponse?.orderId,
                        "ppob_buy_page"
                    )
                )
                Unit
            }
            4 -> {
                // Kind 5 falls into the else branch, so confirming the dialog removes the
                // favourite.
                PpobUtils.showGenericConfirmation(sheet.requireContext(), PpobBillDetailsAction(sheet, 5))
                Unit
            }
            else -> {
                sheet.viewModelDelegate.removeFavourite(
                    sheet.orderResponse?.customerProfile?.favouriteDetails?.id.orEmpty(),
                    sheet.requireContext()
                )
                Unit
            }
        }
    }
}
