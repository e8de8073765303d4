/*
 * Shows the products of a transaction as a diffed list of rows, each bound by a view holder.
 * Button taps in a row go straight to onSelectProduct with the product and a new quantity. Typed
 * quantities arrive as a row position instead, and are mapped back to the product here before they
 * reach the same callback. onEditProduct is passed through for the edit icon.
 */
package com.garlazo.feature.transaction.inventory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.garlazo.base.lector.api.Lector
import com.garlazo.data.product.api.model.Product
import com.garlazo.data.transaction.api.model.TransactionProduct
import com.garlazo.databinding.ItemTransactionProductInventoryBinding

class TransactionProductInventoryAdapter(
    private val lector: Lector,
    private val transactionType: Int,
    private val onEditProduct: (Product) -> Unit,
    private val onSelectProduct: (Product, Int) -> Unit
) : ListAdapter<TransactionProduct, TransactionProductInventoryViewHolder>(
    TransactionProductInventoryDiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TransactionProductInventoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding =
            ItemTransactionProductInventoryBinding.inflate(layoutInflater, parent, false)
        // The holder gets handleSelectProduct at creation because its text watcher is attached
        // once per holder, not on each bind.
        return TransactionProductInventoryViewHolder(
            parent.context,
            binding,
            lector,
            transactionType,
            ::handleSelectProduct
        )
    }

    /**
     * Scans the indices for the one equal to position and stops there. A position outside 0 until
     * itemCount, such as -1 for a row that is not laid out, calls nothing.
     */
    private fun handleSelectProduct(position: Int, quantity: Int) {
        item@ for ((index, _) in (0 until itemCount).withIndex()) {
            if (position != index) continue

            getItem(index).let {
                onSelectProduct.invoke(
                    it.product,
                    quantity
                )
            }
            break@item
        }
    }

    override fun onBindViewHolder(
        holder: TransactionProductInventoryViewHolder,
        position: Int
    ) {
        getItem(position).let { holder.render(it, onEditProduct, onSelectProduct) }
    }
}
