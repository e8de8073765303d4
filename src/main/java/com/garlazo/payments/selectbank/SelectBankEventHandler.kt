/*
 * Handlers that apply the select-bank view model's output to SelectBankActivity. Events toggle the
 * progress bar and clear button or empty the search field; the bank list is filtered by the
 * activity's transaction amount before it reaches the adapter. A tapped bank is returned as the
 * activity result, and search text is forwarded to the view model as the query.
 */
package com.garlazo.payments.selectbank

import android.app.Activity
import android.content.Intent
import com.garlazo.database.entity.Bank
import com.garlazo.utils.visibilityOf

class SelectBankEventHandler(private val activity: SelectBankActivity) : (SelectPayMethodViewModel.Event) -> Unit {

    override fun invoke(it: SelectPayMethodViewModel.Event) {
        when (it) {

            is SelectPayMethodViewModel.Event.ShowLoading -> {
                activity.binding.progressBar.visibility = visibilityOf(it.show)
            }

            is SelectPayMethodViewModel.Event.ShowCloseButton -> {
                activity.binding.backImage.visibility = visibilityOf(it.show)
            }

            SelectPayMethodViewModel.Event.ClearSearch -> {
                activity.binding.searchEditText.setText("")
            }
            else -> {}
        }
    }
}

class BankListHandler(private val activity: SelectBankActivity) : (List<Bank>) -> Unit {

    override fun invoke(banks: List<Bank>) {
        when {
            // A positive amount turns filtering on; zero or a negative amount shows every bank.
            activity.transactionAmount.toDouble() > 0.0 -> {
                val amount = activity.transactionAmount.toDouble()
                // Keep banks whose limits allow the amount; a maximum of -1 means no upper limit
                val filteredBanks = banks.filter { bank ->
                    val maximumLimit = bank.maximumLimit
                    val minimumLimit = bank.minimumLimit
                    // A bank missing either limit is always kept.
                    if (maximumLimit != null && minimumLimit != null) {
                        val minimum = minimumLimit.toDouble()
                        val maximum = maximumLimit.toDouble()
                        // For an amount of 50000, banks limited 10000 to 100000 or 10000 to -1 are
                        // kept, and one limited 100000 to -1 is dropped; both bounds are
                        // inclusive.
                        if (maximum == -1.0) amount >= minimum else minimum <= amount && amount <= maximum
                    } else {
                        true
                    }
                }
                activity.adapter.banks = filteredBanks
                // The whole list is rebound on every update.
                activity.adapter.notifyDataSetChanged()
            }
            else -> {
                activity.adapter.banks = banks
                activity.adapter.notifyDataSetChanged()
            }
        }
    }
}

class BankClickHandler(private val activity: SelectBankActivity) : (Bank) -> Unit {

    override fun invoke(bank: Bank) {
        // The bank travels under BANK_RESULT, so Bank must be a type Intent.putExtra accepts, such
        // as Parcelable or Serializable.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(SelectBankActivity.BANK_RESULT, bank))
        activity.finish()
    }
}

class SearchTextHandler(private val activity: SelectBankActivity) : (String) -> Unit {

    override fun invoke(text: String) {
        // Every change is forwarded, including empty text.
        activity.viewModel.setQuery(text)
    }
}
