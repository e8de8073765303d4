/*
 * Binds a list of ValuesItem rows, each a text label; when an item's isSelected flag is true, the
 * label gets a blue-tinted tick at its end and a border background. Tapping a row hands the item's
 * categoryCode to clickAction and then flags the item as selected. Clearing the other rows' flags
 * is left to the callback, as CategoryHeaderFilterAdapter's selectFilter does.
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
import com.garlazo.payments.data.model.ppob.ValuesItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener

class CategoryFilterAdapter(
    private val items: List<ValuesItem?>?,
    private val clickAction: (category: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: LayoutCategoryFilterItemBinding =
            LayoutCategoryFilterItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        return CategoryViewHolder(binding, clickAction)
    }

    override fun getItemCount(): Int = items?.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? CategoryViewHolder)?.bind(items?.get(position), position)
    }


    class CategoryViewHolder(
        private val binding: LayoutCategoryFilterItemBinding,
        private val clickAction: (category: String) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(item: ValuesItem?, position: Int) {
            binding.textView.text = item?.displayName
            // A null item, or any isSelected value other than true, draws the row unselected.
            val isSelected = item?.isSelected == true
            handleSelectFilterView(isSelected, binding.textView)
            binding.textView.setSingleClickListener(500L) {
                handleCategoryClick(this@CategoryViewHolder, item)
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
                // If getDrawable returned null, no tick is drawn but the border is still applied.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null)
                textView.setBackgroundResource(R.drawable.ppob_category_border)
            } else {
                // Both branches set the drawable and background because holders are reused;
                // without this, a row once bound as selected would keep its tick and border.
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                textView.setBackgroundResource(0)
            }
        }

        companion object {
            fun handleCategoryClick(
                holder: CategoryViewHolder,
                item: ValuesItem?
            ) {
                // The callback runs before the flag is set, because a callback that clears every
                // flag, like selectFilter, would otherwise wipe the tapped item too. A null item
                // or null code sends an empty string.
                holder.clickAction(item?.categoryCode.orEmpty())
                item?.isSelected = true
            }
        }
    }
}
