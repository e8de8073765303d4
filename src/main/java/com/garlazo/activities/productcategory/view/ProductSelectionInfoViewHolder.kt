/*
 * Binds a header row showing a fixed prompt sentence that ends with the given category name, with
 * that name bolded through boldSubstring.
 */
package com.garlazo.activities.productcategory.view

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemProductSelectionInfoBinding
import com.garlazo.utils.boldSubstring

class ProductSelectionInfoViewHolder(
    private val binding: ItemProductSelectionInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(categoryName: String) {
        val builder = SpannableStringBuilder("Silakan pilih barang untuk ditambahkan ke dalam kategori $categoryName")
        builder.boldSubstring(categoryName, false)
        binding.infoText.setText(builder)
    }
}
