/*
 * Wires the bank list sheet: a selected bank dismisses it and reaches the communicator, search
 * text becomes the view model query, and the back arrow dismisses.
 */
package com.garlazo.payments.core.view

fun PaymentBankAccountsBS.subscribeViewModel() {
    with(viewModel) {
        getSelectedBank().observe(this@subscribeViewModel) { bank ->
            this@subscribeViewModel.dismiss()
            communicator?.onBankSelected(bank)
        }
    }
}

fun PaymentBankAccountsBS.loadSavedBankAccounts() {
    viewModel.setQuery(binding!!.searchView.text)
}

fun PaymentBankAccountsBS.setupViews() {
    with(binding!!) {
        backArrow.setOnClickListener {
            dismiss()
        }
    }
}
