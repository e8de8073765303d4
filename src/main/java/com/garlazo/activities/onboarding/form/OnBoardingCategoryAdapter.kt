/*
 * Shows a list of CategoryOption rows with single-choice selection. A row click comes back from
 * the view holder through setSelected. That call clears each selected item, marks the option with
 * the matching id, redraws the changed rows and reports the choice to onSelectionChange.
 */
package com.garlazo.activities.onboarding.form

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.CategoryOptionItemBinding

class OnBoardingCategoryAdapter(val onSelectionChange: (CategoryOption) -> Unit) :
    RecyclerView.Adapter<OnBoardingCategoryViewHolder>() {
    private val data: ArrayList<CategoryOption> = arrayListOf()
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Replaces the list contents and redraws everything.
     */
    fun setData(_data: List<CategoryOption>) {
        data.clear()
        data.addAll(_data)
        notifyDataSetChanged()
    }

    fun setSelected(categoryOption: CategoryOption) {
        // The view holder has already flipped isSelected on the clicked object. An option that was
        // unselected is cleared here and set again below. An option that was selected was flipped
        // to false, so it skips this loop and ends selected.
        data.filter { it.isSelected }.forEach {
            val index = data.indexOf(it)
            it.isSelected = false
            notifyItemChanged(index)
        }

        // Matching is by id, so any equal-id option selects the list's own object. With no match
        // nothing is selected and onSelectionChange is not called.
        data.firstOrNull { it.id == categoryOption.id }?.let {
            val index = data.indexOf(it)
            it.isSelected = true
            notifyItemChanged(index)
            onSelectionChange(it)
        }
    }

    override fun onBindViewHolder(holder: OnBoardingCategoryViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OnBoardingCategoryViewHolder {
        return OnBoardingCategoryViewHolder(
            parent.context,
            CategoryOptionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) { setSelected(it) }
    }
}
