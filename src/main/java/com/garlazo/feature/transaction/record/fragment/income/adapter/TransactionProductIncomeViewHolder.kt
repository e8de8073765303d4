/*
 * Fills one income row's four text views from a TransactionProduct: name, unit price with an
 * optional unit suffix, quantity, and line total. render calls the four helpers, and each helper
 * writes a different view, so their order has no effect on the result.
 */
package com.garlazo.feature.transaction.record.fragment.income.adapter

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductIncomeBinding
import com.garlazo.utils.Utility
import java.util.Locale

@StabilityInferred(parameters = 8)
class TransactionProductIncomeViewHolder(
    private val context: Context,
    private val viewBinding: ItemTransactionProductIncomeBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    private fun renderName(item: TransactionProduct) {
        viewBinding.firstText.text = item.product.name
    }

    private fun renderQuantity(item: TransactionProduct) {
        // Quantity 3 shows as "x 3".
        viewBinding.thirdText.text = "x ${item.quantity}"
    }

    private fun renderTotalPrice(item: TransactionProduct) {
        // A null unit price counts as 0.0. For example, 2500.0 × 3 formats 7500.0.
        viewBinding.fourthText.text =
            Utility.formatCurrencyOrZero((item.product.unitPrice ?: 0.0) * item.quantity)
    }

    private fun renderUnitPrice(item: TransactionProduct) {
        // Locale.ROOT makes lowercasing the same on every device locale, so unit "KG" appends
        // "/kg". A null unit appends nothing.
        viewBinding.secondText.text =
            Utility.formatCurrencyOrZero(item.product.unitPrice) +
                (item.product.unit?.let { "/" + it.lowercase(Locale.ROOT) } ?: "")
    }

    fun render(item: TransactionProduct) {
        renderName(item)
        renderUnitPrice(item)
        renderQuantity(item)
        renderTotalPrice(item)
    }
}
