/*
 * Shows each Category as a row labelled with its categoryName and hands that name to the click
 * callback when the row is tapped; rows read the list by position.
 */
package com.garlazo.activities.transaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.expense.data.Category
import com.garlazo.databinding.CategoryItemBinding

class CategoryAdapter(
    private val categoryList: ArrayList<Category>,
    val click: (String) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(CategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            click)
    }

    override fun getItemCount(): Int {
        return categoryList.size;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates CategoryViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(categoryList[position])
    }

    class CategoryViewHolder(private val binding: CategoryItemBinding, val click: (String) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: Category) {
            // The listener is set again on every bind, so a recycled holder reports the category
            // it now shows, not the one it was first bound to.
            binding.root.setOnClickListener {
                click(category.categoryName)
            }
            binding.labelText.setText(category.categoryName);
        }
    }
}
