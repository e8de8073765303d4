/*
 * Shows values sent to this observer on the bank-account bottom sheet, and kind decides how p1 is
 * read. With kind 0, p1 is cast to a list: an empty list shows the empty state, and any other list
 * goes to the sheet's adapter and the recycler is shown. Any other kind casts p1 to a
 * PaymentBankAccountBSViewModel.Event. For ShowErrorResponse, the sheet's content is replaced by
 * the error view.
 */
package com.garlazo.payments.core.view

import com.garlazo.databinding.PaymentBankAccountBottomSheetBinding
import com.garlazo.payments.core.viewmodel.PaymentBankAccountBSViewModel
import com.garlazo.ui_component.base.BaseErrorView
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

/**
 * Observer callbacks used by PaymentBankAccountsBS:
 *  - 0: bank list       → update adapter list + show/hide empty view
 *  - other: event       → handle PaymentBankAccountBSViewModel.Event
 */
class BankAccountBottomSheetObserver(
    val binding: PaymentBankAccountBottomSheetBinding,
    val bottomSheet: PaymentBankAccountsBS,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val banks = p1 as List<Nothing>
                val pbBSB = binding
                // The error view is hidden before either branch, so a list that arrives after an
                // error takes the place of the error screen.
                pbBSB.bukuErrorView.setGone()
                val recyclerView = pbBSB.rvBanks
                val emptyView = pbBSB.bevEmptyState
                if (banks.isEmpty()) {
                    emptyView.setVisible()
                    recyclerView.setGone()
                } else {
                    recyclerView.setVisible()
                    emptyView.setGone()
                    // The adapter only gets non-empty lists, so after an empty list it keeps its
                    // earlier banks, hidden behind the empty state.
                    bottomSheet.adapter.apply {
                        this.banks = banks
                        notifyDataSetChanged()
                    }
                }
            }
            else -> {
                val event = p1 as PaymentBankAccountBSViewModel.Event
                when (event) {
                    is PaymentBankAccountBSViewModel.Event.ShowErrorResponse -> {
                        val pbBSB = binding
                        pbBSB.tvTitle.setGone()
                        pbBSB.bsvSearch.setGone()
                        pbBSB.rvBanks.setGone()
                        pbBSB.bevEmptyState.setGone()
                        pbBSB.bukuErrorView.setVisible()
                        // A server error shows SERVER_ERROR with the server retry callback, and
                        // every other error shows as a connection error with the internet
                        // callback.
                        pbBSB.bukuErrorView.setErrorType(
                            if (event.isServerError)
                                BaseErrorView.Companion.ErrorType.SERVER_ERROR
                            else BaseErrorView.Companion.ErrorType.CONNECTION_ERROR,
                            null, event.errorMessage, null, null
                        )
                        pbBSB.bukuErrorView.addCallback(
                            if (event.isServerError) bottomSheet.serverErrorViewCallBack
                            else bottomSheet.internetErrorViewCallBack
                        )
                    }
                }
            }
        }
    }
}
