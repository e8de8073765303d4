package com.garlazo.activities.customer

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the customer tab's search box: each change of its text becomes the customer list's
 * search query.
 */
class SearchBoxTextWatcher(private val customerTab: CustomerTab) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        customerTab.customerListViewModel.setSearchQuery(s?.toString() ?: "")
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
