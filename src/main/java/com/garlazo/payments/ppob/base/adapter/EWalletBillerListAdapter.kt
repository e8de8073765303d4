/*
 * Lists billers through a ListAdapter, reusing EwalletBillersAdapter's e-wallet holder for each
 * row. After each submitList, DIFF decides which rows move or change, and every holder receives
 * the same clickAction.
 */
package com.garlazo.payments.ppob.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.garlazo.databinding.LayoutPpobBillerItemBinding
import com.garlazo.payments.data.model.Biller

/**
 * The e-wallet biller list of EwalletBillersActivity, filled with submitList. Rows are drawn by
 * EwalletBillersAdapter's holder, with no biller marked as selected.
 */
class EWalletBillerListAdapter(
    private val clickAction: (Biller) -> Unit
) : ListAdapter<Biller, EwalletBillersAdapter.EwalletBillerViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        EwalletBillersAdapter.EwalletBillerViewHolder(
            LayoutPpobBillerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            null,
            clickAction
        )

    override fun onBindViewHolder(holder: EwalletBillersAdapter.EwalletBillerViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Biller>() {
            // Rows are matched by biller code, so two billers with one code count as the same row
            // and only their contents are compared.
            override fun areItemsTheSame(oldItem: Biller, newItem: Biller) = oldItem.code == newItem.code
            // Uses Biller's equals, so a matched row is rebound only when that comparison reports
            // a difference.
            override fun areContentsTheSame(oldItem: Biller, newItem: Biller) = oldItem == newItem
        }
    }
}
