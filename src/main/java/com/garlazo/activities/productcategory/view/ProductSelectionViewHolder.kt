/*
 * Binds one selectable product row. bind fills the texts and the check state, and a click on the
 * row goes through onItemClick, which toggles the box and passes the product id and the new state
 * to the callback.
 */
package com.garlazo.activities.productcategory.view

import androidx.recyclerview.widget.RecyclerView
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.ItemSelectProductBinding
import com.garlazo.utils.Utility
import java.util.Locale

class ProductSelectionViewHolder(
    private val binding: ItemSelectProductBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        productEntity: ProductEntity?,
        isChecked: Boolean,
        callback: (String, Boolean) -> Unit
    ) {
        // A null product leaves the row as it was, including any click listener from an earlier
        // bind.
        if (productEntity == null) {
            return
        }
        with(binding) {
            secondText.text = productEntity.name.replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
            // first() throws on an empty name. For example, "rice" shows "R" here and "Rice" in
            // secondText.
            firstText.text = productEntity.name.first().toString().uppercase(Locale.ROOT)

            thirdText.text = Utility.formatCurrencyOrZero(productEntity.unitPrice)
            fourthText.text = "/" + productEntity.measurementName
            checkbox.isChecked = isChecked
            root.setOnClickListener { onItemClick(this, callback, productEntity) }
        }
    }

    companion object {
    /**
     * Toggles the item's check box and passes the product id with the new checked state
     * to [function].
     */
    internal fun onItemClick(
        binding: ItemSelectProductBinding,
        function: (String, Boolean) -> Unit,
        product2: ProductEntity
    ) {
        with(binding) {
            checkbox.toggle()
            function.invoke(product2.productId, checkbox.isChecked)
        }
    }
    }
}
