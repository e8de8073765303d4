/*
 * Shows SelectedTransactionCategory items in a RecyclerView, one chip per row. A list passed to
 * submitList is diffed with TransactionCategoryDiffCallback, and only the rows that changed are
 * bound again. Each bind hands the item and the single selection callback to the view holder.
 */
package com.garlazo.feature.transaction.record.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.garlazo.data.transaction.api.model.TransactionCategory
import com.garlazo.databinding.ItemTransactionCategoryBinding
import com.garlazo.feature.transaction.record.screen.SelectedTransactionCategory

class TransactionCategoryAdapter(
    private val onSelectListener: (TransactionCategory) -> Unit
) : ListAdapter<SelectedTransactionCategory, TransactionCategoryViewHolder>(
    TransactionCategoryDiffCallback()
) {

    override fun onBindViewHolder(holder: TransactionCategoryViewHolder, position: Int) {
        // The listener is attached again on every bind, so a recycled row reports the category it
        // now shows.
        holder.render(getItem(position), onSelectListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionCategoryViewHolder {
        val context = parent.context
        // attachToRoot is false because RecyclerView adds the view itself; the parent is passed
        // only so the layout params resolve.
        val viewBinding = ItemTransactionCategoryBinding.inflate(LayoutInflater.from(context), parent, false)
        return TransactionCategoryViewHolder(context, viewBinding)
    }
}
