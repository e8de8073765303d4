package com.garlazo.feature.transaction.record.fragment.adapter

import androidx.recyclerview.widget.DiffUtil
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory

/**
 * Diff for TransactionCategoryAdapter (missing from the first commit): chips are the same when
 * their category ids match, and unchanged when category and selection are both equal.
 */
class TransactionCategoryDiffCallback : DiffUtil.ItemCallback<SelectedTransactionCategory>() {
    override fun areItemsTheSame(oldItem: SelectedTransactionCategory, newItem: SelectedTransactionCategory): Boolean =
        oldItem.category.id == newItem.category.id

    override fun areContentsTheSame(oldItem: SelectedTransactionCategory, newItem: SelectedTransactionCategory): Boolean =
        oldItem == newItem
}
