/*
 * Binds one category row: a checkbox labeled with the name, and an overflow image that opens a
 * popup menu. Every user action is reported through actionCallback as an Action: Check, Update or
 * Delete.
 */
package com.garlazo.activities.productcategory.view

import android.content.Context
import android.view.View
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.productcategory.adapter.ProductCategoryAdapter.Action
import com.garlazo.database.entity.ProductCategoryEntity
import com.garlazo.databinding.ItemProductCategoryBinding

class ProductCategoryViewHolder(
    private val context: Context,
    private val binding: ItemProductCategoryBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The menu is inflated each time it opens. Item ids other than edit and delete are ignored,
     * and the listener always returns true.
     */
    private fun showMenu(view: View, category: ProductCategoryEntity, actionCallback: (Action) -> Unit) {
        PopupMenu(context, view).apply {
            SupportMenuInflater(context).inflate(R.menu.product_category_item, this.menu)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.actionDelete -> actionCallback(Action.Delete(category.id))
                    R.id.actionEdit -> actionCallback(Action.Update(category.id, category.name))
                }
                true
            }
            show()
        }
    }

    /**
     * Listeners are reassigned on every bind, so a recycled holder reports the category now bound
     * to it.
     */
    fun bind(category: ProductCategoryEntity, isChecked: Boolean, actionCallback: (Action) -> Unit) {
        with(binding) {
            image.setOnClickListener { onOverflowClick(it, category, actionCallback) }
            checkbox.apply {
                text = category.name
                this.isChecked = isChecked
            }
            root.setOnClickListener { onCheckClick(binding, actionCallback, category) }
        }
    }

    internal fun onOverflowClick(view: View, category: ProductCategoryEntity, actionCallback: (Action) -> Unit) {
        showMenu(view, category, actionCallback)
    }

    companion object {
        internal fun onCheckClick(binding: ItemProductCategoryBinding, actionCallback: (Action) -> Unit, category: ProductCategoryEntity) {
            // The checkbox toggles before the callback, so Check carries the new state; clicking
            // an unchecked row sends Check(id, true).
            with(binding) {
                checkbox.toggle()
                actionCallback(Action.Check(category.id, checkbox.isChecked))
            }
        }
    }
}
