/*
 * Displays product categories in a RecyclerView and marks those whose id is in the checked list.
 * The data and the checked ids are replaced separately, and each call redraws the whole list.
 * Every row gets the shared actionCallback, and its view holder reports user actions as Action
 * values.
 */
package com.garlazo.activities.productcategory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.productcategory.view.ProductCategoryViewHolder
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.databinding.ItemProductCategoryBinding

class ProductCategoryAdapter(
    private val actionCallback: (action: Action) -> Unit
) :
    RecyclerView.Adapter<ProductCategoryViewHolder>() {

    private val categories = mutableListOf<ProductCategoryEntity>()
    /**
     * Checked state is decided at bind time by a linear contains check, so it never needs to match
     * the order of categories.
     */
    private var checkedIds = mutableListOf<String>()

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: ProductCategoryViewHolder, position: Int) {
        holder.bind(
            categories[position],
            checkedIds.contains(categories[position].id),
            actionCallback
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductCategoryViewHolder {
        return ProductCategoryViewHolder(
            parent.context,
            ItemProductCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Replaces the whole set. Ids with no matching category are kept but never affect a row.
     */
    fun setCheckedItems(_checkedIds: List<String>) {
        checkedIds.apply {
            clear()
            addAll(_checkedIds)
        }
        notifyDataSetChanged()
    }


    fun submitCategories(_categories: List<ProductCategoryEntity>) {
        categories.apply {
            clear()
            addAll(_categories)
        }
        notifyDataSetChanged()
    }

    /**
     * Carries the category id, plus the checked flag for Check or the old name for Update, so the
     * callback can act without looking up the row.
     */
    sealed class Action {
        data class Check(val categoryId: String, val checked: Boolean) : Action()
        data class Delete(val categoryId: String) : Action()
        data class Update(val categoryId: String, val previousCategoryName: String) : Action()
    }
}
