/*
 * Turns each edit of the quantity field into a callback with the row's current adapter position
 * and the typed number. Only afterTextChanged does any work.
 */
package com.garlazo.feature.transaction.inventory.adapter

import android.text.Editable
import android.text.TextWatcher

internal class OnQuantityChangedListener(
    private val viewHolder: TransactionProductInventoryViewHolder,
    private val action: (Int, Int) -> Unit
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        val position = viewHolder.adapterPosition
        // Empty or non-numeric text, such as "" or "-", is reported as 0.
        val quantity = s?.toString()?.toIntOrNull() ?: 0
        action.invoke(position, quantity)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // do nothing
    }
}
