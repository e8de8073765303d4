/*
 * Shows editable transaction item rows in a list: assigning results redraws every row, and each
 * row gets a ProductSelectionViewHolder inflated from the product entry layout.
 */
package com.garlazo.dialogs.productselector.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garlazo.baseui.DefaultRVAdapter
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.database.dto.TransactionItemDto
import com.garlazo.databinding.ItemProductEntryBinding

class ProductSelectionAdapter : DefaultRVAdapter<TransactionItemDto>() {
    override var results: List<TransactionItemDto>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultRVViewHolder<TransactionItemDto> {
        // Holders start with no available products, so the name field offers no autocomplete
        // suggestions unless availableProducts is filled before bind.
        return ProductSelectionViewHolder(
            ItemProductEntryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            emptyList()
        )
    }

}
