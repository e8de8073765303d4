/*
 * Shows the cart's products in a RecyclerView. updateData copies a new list into the adapter's own
 * list and redraws every row. Each row shows a product's capitalised name, its formatted count and
 * its count times unit price, and a tap on the row sends that product to the callback.
 */
package com.garlazo.activities.pos.adapter

import java.util.Locale
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.pos.model.PosProduct
import com.garlazo.databinding.LayoutPosProductCartItemBinding
import com.garlazo.utils.Utility

class PosCartAdapter(
    private val callback: (PosProduct) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only updateData changes this list, so later changes to the caller's list are not shown until
     * updateData is called again.
     */
    private val posProductList = mutableListOf<PosProduct>()

    override fun getItemCount() = posProductList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).bind(posProductList[position], callback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            LayoutPosProductCartItemBinding.inflate(LayoutInflater.from(parent.context))
        return ProductViewHolder(binding)
    }

    fun updateData(newPosProducts: List<PosProduct>) {
        posProductList.clear()
        posProductList.addAll(newPosProducts)
        notifyDataSetChanged()
    }

    inner class ProductViewHolder(val binding: LayoutPosProductCartItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(posProduct: PosProduct, callback: (PosProduct) -> Unit) {

            binding.root.setOnClickListener {
                callback.invoke(posProduct)
            }
            // Only a lowercase first letter is title-cased, e.g. "apple" becomes "Apple", while
            // "7up" and an empty name stay as they are.
            binding.quantityText.text = "${posProduct.product.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }}"
            binding.nameText.text = Utility.formatAmount(posProduct.count)
            // Line total, e.g. a count of 2 at a unit price of 3.5 gives 7.0 before formatting.
            binding.priceText.text =
                Utility.formatAmount(posProduct.count * posProduct.product.unitPrice)
        }
    }
}
