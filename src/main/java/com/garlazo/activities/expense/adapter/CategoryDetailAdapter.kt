/*
 * Shows a read-only list with one row per CategoryInfo, filling the row through view binding. The
 * list is fixed when the adapter is built, and rows have no click handling.
 */
package com.garlazo.activities.expense.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.expense.data.CategoryInfo
import com.garlazo.databinding.ItemCategoryDetailsBinding

class CategoryDetailAdapter(
    val categoryInfo: List<CategoryInfo>
) : RecyclerView.Adapter<CategoryDetailAdapter.CategoryDetailViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryDetailViewHolder {
        // The row is not attached here because RecyclerView attaches it itself.
        val binding = ItemCategoryDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryDetailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryDetailViewHolder, position: Int) {
        holder.bind(categoryInfo[position])
    }

    override fun getItemCount(): Int {
        return categoryInfo.size
    }

    inner class CategoryDetailViewHolder(private val binding: ItemCategoryDetailsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(categoryInfo: CategoryInfo) {
            // The name goes into the view called valueText, and the description into the view
            // called labelText.
            binding.valueText.text = categoryInfo.categoryName
            binding.labelText.text = categoryInfo.categoryDescription
        }
    }
}
