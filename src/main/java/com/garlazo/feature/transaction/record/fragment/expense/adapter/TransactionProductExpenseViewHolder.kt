/*
 * Fills one row's two text views with a product's name and quantity.
 */
package com.garlazo.feature.transaction.record.fragment.expense.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductExpenseBinding

class TransactionProductExpenseViewHolder(
    private val context: Context,
    private val viewBinding: ItemTransactionProductExpenseBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun renderName(item: TransactionProduct) {
        with(viewBinding.primaryText) {
            text = item.product.name
        }
    }

    private fun renderQuantity(item: TransactionProduct) {
        with(viewBinding.secondaryText) {
            // The quantity gets a prefix, so a quantity of 3 shows as "x 3".
            text = "x ${item.quantity}"
        }
    }

    /**
     * Each bind writes both texts, so a recycled row keeps nothing from the product it showed
     * before.
     */
    fun render(item: TransactionProduct) {
        renderName(item)
        renderQuantity(item)
    }
}
