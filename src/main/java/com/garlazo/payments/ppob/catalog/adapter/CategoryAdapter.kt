/*
 * Lists category chips and keeps at most one of them marked through the isSelected flag on each
 * ValuesItem. Every holder gets the adapter's own list, so a tap clears the flag on all items,
 * sets it on the tapped one and passes that item's categoryCode to onCategorySelected. A row's
 * background follows isSelected at the time that row is bound.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutCategoryItemBinding
import com.garlazo.payments.data.model.ppob.ValuesItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener

class CategoryAdapter(
    private val values: ArrayList<ValuesItem>?,
    private val onCategorySelected: (selectedCategory: String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * A null list counts as empty.
     */
    override fun getItemCount() = values?.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            holder.bind(values?.get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The same list reference goes to every holder, so handleCategoryClick changes the
        // adapter's own items.
        return CategoryViewHolder(LayoutCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCategorySelected, values)
    }

    @StabilityInferred(parameters = 0)
    class CategoryViewHolder(
        private val binding: LayoutCategoryItemBinding,
        private val clickAction: (selectedCategory: String) -> Unit,
        private val list: List<ValuesItem>?
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun handleCategoryClick(item: ValuesItem?) {
            // Clearing every flag before setting the tapped one leaves at most one item in the
            // list selected.
            list?.forEach { it.isSelected = false }
            item?.isSelected = true
            // A null item or a null categoryCode sends an empty string.
            clickAction.invoke(item?.categoryCode.orEmpty())
        }

        fun bind(item: ValuesItem?, position: Int) {
            binding.textView.apply {
                text = item?.displayName
            }
            // The listener is set again on every bind so that it uses this row's current item.
            binding.textView.setSingleClickListener(500L) {
                handleCategoryClick(item)
            }
            // The background is chosen only here, so it changes for a row when that row is bound
            // again.
            if (item?.isSelected == true) {
                binding.textView.setBackgroundResource(R.drawable.bg_rounded_primary4)
            } else {
                binding.textView.setBackgroundResource(R.drawable.bg_rounded_gray)
            }
        }
    }
}
