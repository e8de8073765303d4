package com.garlazo.activities.expense

import android.text.Editable
import android.text.TextWatcher

/**
 * Feeds the cash tab's search box into its list: every change of the text filters the
 * transactions again by what is typed.
 */
class SearchBoxTextWatcher(private val tab: IncomeExpenseTab) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        tab.onSearchTextChanged(s?.toString().orEmpty())
    }
}
