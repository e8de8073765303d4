/*
 * Lists TransactionProduct items in a RecyclerView, one row each showing a product name and a
 * quantity. A submitted list is diffed with TransactionProductExpenseDiffCallback, and each bind
 * hands one item to its view holder.
 */
package com.garlazo.feature.transaction.record.fragment.expense.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductExpenseBinding

class TransactionProductExpenseAdapter :
    ListAdapter<TransactionProduct, TransactionProductExpenseViewHolder>(TransactionProductExpenseDiffCallback()) {
    override fun onBindViewHolder(holder: TransactionProductExpenseViewHolder, position: Int) {
        // Rows have no click handling, so binding only passes the item on.
        holder.render(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionProductExpenseViewHolder {
        val context = parent.context
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        val viewBinding = ItemTransactionProductExpenseBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TransactionProductExpenseViewHolder(context, viewBinding)
    }
}
