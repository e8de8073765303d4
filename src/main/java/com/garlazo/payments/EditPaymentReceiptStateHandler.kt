/*
 * Fills the edit-receipt dialog from a payment history detail view state, or reads the dialog's
 * customer, depending on the fixed action code. With code 0 it picks an amount, then shows either
 * the invoice view or the receipt view and hides the other. The agent fee is then written into the
 * amount input. Any other code ignores the state.
 */
package com.garlazo.payments

import com.garlazo.payments.viewmodels.PaymentHistoryDetailViewModel
import com.garlazo.session.User
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class EditPaymentReceiptStateHandler(
    val dialog: EditPaymentReceiptDialog,
    val action: Int
) : (Any?) -> Any? {

    override operator fun invoke(state: Any?): Any? {
        return when (action) {
            0 -> {
                val response = state as PaymentHistoryDetailViewModel.ViewState

                // The first positive value wins: the cash transaction amount, then the product
                // selling price, then a computed amount. For a payment out with amount 100000,
                // discounted fee 2000, loyalty discount 500 and subscription discount 0, the
                // result is 98500. Otherwise the computed amount is the state's amount unchanged.
                val inputAmount: Double? =
                    if (response.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount.orZero() > 0.0) {
                        response.paymentCollectionInfo?.paymentCollectionCashTransactionInfo?.amount
                    } else {
                        val product = response.ppobItem
                        if (product?.sellingPrice.orZero() > 0.0) {
                            product?.sellingPrice
                        } else {
                            val pricePlusLoyalty =
                                if (dialog.viewModel.isPaymentOut())
                                    response.amount - product?.discountedFee.orZero() + response.loyaltyDiscount + response.subscriptionDiscount
                                else response.amount
                            pricePlusLoyalty
                        }
                    }

                // inputAmount is used only on the receipt path. The invoice path binds straight
                // from the state and the view model.
                if (RemoteConfigUtils.isOrderInvoiceEnabled()) {
                    dialog.binding!!.invoice.apply {
                        bind(
                            response.bookEntity,
                            dialog.viewModel.getOrderResponse(),
                            dialog.viewModel.getPaymentType(),
                            dialog.viewModel.getCustomer(),
                            dialog.viewModel.getUserProfile(User.getUserId())
                        )
                        setVisible()
                    }
                    dialog.binding!!.receipt.setGone()
                } else {
                    dialog.binding!!.receipt.setup(
                        EditPaymentReceiptSetupHandler(dialog, response, inputAmount)
                    )

                    dialog.binding!!.invoice.setGone()
                }
                dialog.binding!!.amountInput.setText(Utility.formatCurrencyOrZero(response.agentFeeInfo?.amount))
                Unit
            }
            else -> {
                // Returns the customer itself rather than Unit, so callers get a value only for
                // codes other than 0.
                dialog.viewModel.getCustomer()
            }
        }
    }
}
