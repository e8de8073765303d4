/*
 * Shows a category header at position 0 followed by one row per product, told apart by view types
 * 11 and 33. setData rebuilds the list with the header first, so product n sits at adapter
 * position n + 1. The selected ids decide each row's checkmark at bind time, and the header shows
 * the current category name. Row clicks go to the callback with the product id and its new checked
 * state.
 */
package com.garlazo.activities.productcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.productcategory.view.DynamicProductUIModel
import com.garlazo.activities.productcategory.view.ProductSelectionInfoViewHolder
import com.garlazo.activities.productcategory.view.ProductSelectionViewHolder
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ItemProductSelectionInfoBinding
import com.garlazo.databinding.ItemSelectProductBinding

class ProductSelectionAdapter(
    private val callback: (productId: String, checked: Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val products = mutableListOf<DynamicProductUIModel>()
    private val selectedIds = mutableListOf<String>()
    private var categoryName = ""
    override fun getItemCount() = products.size

    override fun getItemViewType(position: Int): Int {
        return products[position].type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItemViewType(position)
        // A type other than 11 or 33 binds nothing.
        when (type) {
            // product row
            11 -> {
                (holder as ProductSelectionViewHolder).bind(
                    products[position].productEntity,
                    selectedIds.contains(products[position].productEntity?.productId),
                    callback
                )
            }
            // category info header
            33 -> {
                (holder as ProductSelectionInfoViewHolder).bind(categoryName)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            11 -> {
                ProductSelectionViewHolder(
                    ItemSelectProductBinding.inflate(inflater, parent, false)
                )
            }
            33 -> {
                ProductSelectionInfoViewHolder(
                    ItemProductSelectionInfoBinding.inflate(inflater, parent, false)
                )
            }
            else -> {
                // Any view type other than 11 or 33 fails row creation at once.
                throw Throwable("Invalid view holder type")
            }
        }
    }

    fun setData(_products: List<ProductEntity>) {
        products.apply {
            clear()
            // The header is added even for an empty product list, so three products give a count
            // of four, at positions 1 to 3.
            add(
                DynamicProductUIModel(
                    33,
                    null
                )
            )
            addAll(
                _products.map {
                    DynamicProductUIModel(
                        11,
                        it
                    )
                }
            )
        }
        notifyDataSetChanged()
    }

    fun setCategoryName(_categoryName: String) {
        categoryName = _categoryName
        // This relies on setData having put the header at position 0.
        notifyItemChanged(0)
    }

    /**
     * No notify call is made, so existing rows keep their old checkmarks until they are bound
     * again, for example by a later setData.
     */
    fun setSelectedIds(_ids: List<String>) {
        selectedIds.apply {
            clear()
            addAll(_ids)
        }
    }
}
