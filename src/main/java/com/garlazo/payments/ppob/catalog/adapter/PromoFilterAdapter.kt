/*
 * Shows FilterGroupsItem entries as single-choice labels whose background reflects isSelected. A
 * tap clears isSelected on every entry in the adapter's list, sets it on the tapped one and
 * reports the position and item to itemSelectedAction. The holder is an inner class, so it reaches
 * that list directly.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutCategoryItemBinding
import com.garlazo.payments.data.model.ppob.FilterGroupsItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener

class PromoFilterAdapter(
    private val itemSelectedAction: (position: Int, item: FilterGroupsItem) -> Unit,
    private val items: List<FilterGroupsItem?>?
) :
    RecyclerView.Adapter<PromoFilterAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LayoutCategoryItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Null entries are left unbound.
        items?.get(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemCount(): Int = items?.size.orZero()


    inner class CategoryViewHolder(private val binding: LayoutCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        private fun selectPromoItem(
            item: FilterGroupsItem,
            position: Int
        ) {
            items?.forEach {
                it?.isSelected = false
            }
            // The flag is set only after the loop, which would otherwise clear it again. Example:
            // for entries [A selected, B], tapping B at index 1 makes A false and B true, and the
            // action receives (1, B).
            item.isSelected = true
            itemSelectedAction.invoke(
                position, item
            )
        }

        fun bind(
            item: FilterGroupsItem,
            index: Int
        ) {
            binding.textView.text = item.displayName
            binding.textView.setSingleClickListener(500L) {
                selectPromoItem(item, index)
            }
            if(item.isSelected) {
                binding.textView.setBackgroundResource(R.drawable.ppob_select_text_bg)
            } else {
                binding.textView.setBackgroundResource(R.drawable.ppob_select_text_bg_unselected)
            }
        }

    }
}
