package com.garlazo.feature.transaction.record.fragment.expense.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garlazo.data.transaction.api.model.TransactionProduct

/**
 * Diff for the adapter's ListAdapter (missing from the first commit): rows are the same product
 * when their product ids match, and unchanged when the whole item (product and quantity) is equal.
 */
class TransactionProductExpenseDiffCallback : DiffUtil.ItemCallback<TransactionProduct>() {
    override fun areItemsTheSame(oldItem: TransactionProduct, newItem: TransactionProduct): Boolean =
        oldItem.product.productId == newItem.product.productId

    override fun areContentsTheSame(oldItem: TransactionProduct, newItem: TransactionProduct): Boolean =
        oldItem == newItem
}
