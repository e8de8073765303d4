/*
 * Works like PromoFilterAdapter's single-choice list of FilterGroupsItem entries, but null entries
 * are bound too. The selected entry is marked with a blue-tinted tick at its end and a border
 * instead of a swapped background. A tap clears isSelected on every entry, flags the tapped one
 * and passes the position and item to itemSelectedAction, which may receive a null item.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutCategoryFilterItemBinding
import com.garlazo.payments.data.model.ppob.FilterGroupsItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener

class PromoFilterDialogAdapter(
    private val itemSelectedAction: (position: Int, item: FilterGroupsItem?) -> Unit,
    private val items: List<FilterGroupsItem?>?
) :
    RecyclerView.Adapter<PromoFilterDialogAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = LayoutCategoryFilterItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Unlike PromoFilterAdapter, null entries are passed through and shown with no text and no
        // selection.
        holder.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int = items?.size.orZero()


    inner class CategoryViewHolder(private val binding: LayoutCategoryFilterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        private fun selectDialogItem(
            item: FilterGroupsItem?,
            position: Int
        ) {
            // Clearing comes before flagging so the tapped entry keeps its flag. With a null item,
            // every entry is left unselected and the action still fires with null.
            items?.forEach {
                it?.isSelected = false
            }
            item?.isSelected = true
            itemSelectedAction.invoke(
                position, item
            )
        }

        fun bind(
            item: FilterGroupsItem?,
            index: Int
        ) {
            binding.textView.text = item?.displayName
            // Anything but true, including a null item, draws the row unselected.
            val isSelected = item?.isSelected == true
            handleSelectFilterView(isSelected, binding.textView)
            binding.textView.setSingleClickListener(500L) {
                selectDialogItem(item, index)
            }
        }

        private fun handleSelectFilterView(isSelected: Boolean, textView: TextView) {
            if (isSelected) {
                val img = ContextCompat.getDrawable(textView.context, R.drawable.ic_small_tick)
                img?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(textView.context, com.garlazo.ui_component.R.color.blue_60)
                    )
                }
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                textView.setBackgroundResource(R.drawable.ppob_category_border)
            } else {
                // The tick and border are reset in this branch because a reused holder could still
                // show them from an earlier selected entry.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView.setBackgroundResource(0)
            }
        }
    }
}
