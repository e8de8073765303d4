/*
 * Shows onboarding categories in a RecyclerView with single selection: a tap reports the category
 * to onSelectListener, stores it as selected and redraws both the old and the new row. Rows are
 * diffed by OnBoardingCategoryDiffCallback, and each bind passes the holder whether its item
 * equals the stored selection.
 */
package com.garlazo.feature.onboarding.form.fragment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.data.onboarding.api.model.OnBoardingCategory
import com.garlazo.databinding.ItemOnBoardingCategoryBinding

class OnBoardingCategoryAdapter(
    private val onSelectListener: (category: OnBoardingCategory) -> Unit
) : ListAdapter<OnBoardingCategory, OnBoardingCategoryViewHolder>(OnBoardingCategoryDiffCallback()) {

    private var selectedItem: OnBoardingCategory? = null
    private var selectedItemPosition: Int = -1

    /**
     * Tapping the already selected item does nothing, and the listener fires before any row is
     * redrawn.
     */
    private fun updateItem(item: OnBoardingCategory, position: Int)  {
        if (item == selectedItem) {
            return
        }
        onSelectListener.invoke(item)
        // The old row's position is looked up in the current list, so it stays correct after a new
        // list is submitted; it is -1 when nothing was selected or the item is gone.
        selectedItemPosition = currentList.indexOf(selectedItem)
        selectedItem = item

        if (selectedItemPosition != -1) {
            notifyItemChanged(selectedItemPosition)
        }

        // The new row is redrawn even when no old row was found, so the first tap still shows its
        // selection.
        selectedItemPosition = position
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: OnBoardingCategoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.render(item, item.equals(selectedItem), {
            // Read at click time because the bound position may have shifted; NO_POSITION is
            // returned while the holder has no valid adapter position.
            val currentPosition = holder.bindingAdapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) {
                updateItem(getItem(currentPosition), currentPosition)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnBoardingCategoryViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val viewBinding = ItemOnBoardingCategoryBinding.inflate(inflater, parent, false)
        return OnBoardingCategoryViewHolder(
            context,
            viewBinding
        )
    }
}
