/*
 * Shows a list of TransactionProduct rows in a RecyclerView. ListAdapter compares submitted lists
 * using TransactionProductIncomeDiffCallback. onCreateViewHolder inflates one row binding and
 * wraps it in a view holder, and onBindViewHolder passes the item at each position to that
 * holder's render.
 */
package com.garlazo.feature.transaction.record.fragment.income.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.ListAdapter
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductIncomeBinding

@StabilityInferred(parameters = 0)
class TransactionProductIncomeAdapter :
    ListAdapter<TransactionProduct, TransactionProductIncomeViewHolder>(TransactionProductIncomeDiffCallback()) {

    override fun onBindViewHolder(holder: TransactionProductIncomeViewHolder, position: Int) {
        // The !! assertion means a null entry in the submitted list throws here instead of binding
        // an empty row.
        holder.render(getItem(position)!!)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionProductIncomeViewHolder {
        val context: Context = parent.context
        // attachToRoot is false because RecyclerView adds each holder's view to the parent itself,
        // and attaching it twice would fail.
        val binding = ItemTransactionProductIncomeBinding.inflate(
            LayoutInflater.from(context),
            parent,
            false
        )
        return TransactionProductIncomeViewHolder(context, binding)
    }
}
