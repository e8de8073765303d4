/*
 * Displays a mixed list of product rows and dividers, with each item's tag used as its view type.
 * Tags 1 and 3 inflate a product row, using the expense layout or the selling layout depending on
 * isExpense. Tag 2 and any other tag inflate a divider. Only ProductDataHolder items are bound;
 * they receive the inventory flag, isExpense and checkCallback. setData replaces the whole
 * contents and redraws everything.
 */
package com.garlazo.activities.expense.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garlazo.R
import com.garlazo.activities.expense.adapter.dataholder.BaseProductDataHolder
import com.garlazo.activities.expense.adapter.dataholder.ProductDataHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductDividerViewHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolder
import com.garlazo.activities.expense.adapter.viewholder.ProductViewHolderEvent
import com.garlazo.databinding.ItemProductBinding
import com.garlazo.databinding.ItemSellingProductBinding
import com.garlazo.preference.FeaturePrefManager

class ProductAdapter(
    private val isExpense: Boolean,
    private val checkCallback: (ProductDataHolder, ProductViewHolderEvent) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {
    private val data = mutableListOf<BaseProductDataHolder>()
    /**
     * The flag is read once when the adapter is created, so later changes are only seen by a new
     * adapter.
     */
    private val isInventoryEnabled = FeaturePrefManager.getInstance().isInventoryEnabled()

    override fun getItemCount(): Int = data.size

    /**
     * A ProductDataHolder must carry tag 1 or 3, because onBindViewHolder casts its holder to
     * ProductViewHolder.
     */
    override fun getItemViewType(position: Int): Int = data[position].tag

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: BaseProductDataHolder = data[position]
        // Items that are not a ProductDataHolder, such as dividers, are left exactly as inflated.
        when (item) {
            is ProductDataHolder -> (holder as ProductViewHolder).bind(item, isInventoryEnabled, isExpense, checkCallback)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Both layouts use the same ProductViewHolder class, so bind works the same way for
            // either screen.
            1 -> {
                if (isExpense) {
                    val binding = ItemProductBinding.inflate(inflater, parent, false)
                    ProductViewHolder(binding)
                } else {
                    val binding = ItemSellingProductBinding.inflate(inflater, parent, false)
                    ProductViewHolder(binding)
                }
            }
            2 -> {
                ProductDividerViewHolder(inflater.inflate(R.layout.item_list_view_divider, parent, false))
            }
            3 -> {
                if (isExpense) {
                    val binding = ItemProductBinding.inflate(inflater, parent, false)
                    ProductViewHolder(binding)
                } else {
                    val binding = ItemSellingProductBinding.inflate(inflater, parent, false)
                    ProductViewHolder(binding)
                }
            }
            else -> {
                ProductDividerViewHolder(inflater.inflate(R.layout.item_list_view_divider, parent, false))
            }
        }
    }

    fun setData(newData: List<BaseProductDataHolder>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until setData is called again.
        this.data.run {
            clear()
            addAll(newData)
        }
        // The whole list is refreshed, without per-item change animations.
        notifyDataSetChanged()
    }
}
