/*
 * Shows a list of BillDetailData key/value rows and, when expandable is set, appends one toggle
 * row after the last item. updateItems replaces the list and both flags and then rebinds every
 * row. The toggle row never changes expanded by itself: it reports the opposite of the current
 * state through onExpandToggle, and its icon and text change only after updateItems is called
 * again. Rows marked as favourites report taps through onFavouriteClick.
 */
package com.garlazo.payments.compoundviews

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutBillDetailExpandedBinding
import com.garlazo.databinding.LayoutBillDetailItemBinding
import com.garlazo.ui_component.R
import com.garlazo.utils.setSingleClickListener

class BillDetailAdapter(val onFavouriteClick: () -> Unit, val onExpandToggle: ((currentExpanded: Boolean) -> Unit)) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var items: List<com.garlazo.payments.compoundviews.BillDetailData> = emptyList()
    /**
     * With 3 items and expandable set, the count is 4 and position 3 is the toggle row. The
     * expanded flag changes only the toggle's icon and text, and every item is shown either way.
     */
    var expandable: Boolean = false
    var expanded: Boolean = false
    override fun getItemViewType(position: Int): Int {
        // Only the last position can match, because the count is items.size + 1 exactly when
        // expandable is true.
        return if (expandable && (position == items.size)) {
            com.garlazo.payments.compoundviews.BillDetailAdapter.Companion.TYPE_EXPANDED
        } else {
            com.garlazo.payments.compoundviews.BillDetailAdapter.Companion.TYPE_ITEM
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            com.garlazo.payments.compoundviews.BillDetailAdapter.Companion.TYPE_ITEM -> BillDetailViewHolder(LayoutBillDetailItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> ExpandedViewHolder(LayoutBillDetailExpandedBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }
    override fun getItemCount(): Int {
        return if (expandable) {
            items.size + 1
        } else {
            items.size
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // Indexing items is safe here because the item holder is only used at positions below
            // items.size.
            holder is com.garlazo.payments.compoundviews.BillDetailAdapter.BillDetailViewHolder -> holder.bind(items[position])
        }
        when {
            holder is com.garlazo.payments.compoundviews.BillDetailAdapter.ExpandedViewHolder -> holder.bind()
        }
    }
    fun updateItems(newItems: List<com.garlazo.payments.compoundviews.BillDetailData>, expandable: Boolean, expanded: Boolean) {
        items = newItems
        this.expandable = expandable
        this.expanded = expanded
        notifyDataSetChanged()
    }
    inner class BillDetailViewHolder(private val binding: LayoutBillDetailItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * These defaults are taken from the layout when the holder is created, before any bind
         * changes them. Each bind restores them first, because holders are recycled and a colour
         * or style from an earlier row would otherwise remain.
         */
        private val defaultTextColors = binding.textValue.textColors
        private val defaultTextSize = binding.textValue.textSize
        private val defaultTypeface = binding.textValue.typeface
        fun bind(item: com.garlazo.payments.compoundviews.BillDetailData) {
            binding.textLabel.text = item.key
            val valueView = binding.textValue
            valueView.text = item.value
            valueView.setTextColor(defaultTextColors)
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
            valueView.typeface = defaultTypeface
            // Styles are applied in a fixed order: the SubHeading1 appearance and then the colour
            // when a colour is set, the heading style after that, and the favourite style last.
            item.textColor?.let {
                valueView.setTextAppearance(valueView.context, R.style.SubHeading1)
                valueView.setTextColor(ContextCompat.getColor(valueView.context, it))
            }
            if (item.setHeadingStyle) {
                valueView.setTextAppearance(valueView.context, R.style.Heading3)
            }
            // A rightDrawable of 0 clears the end drawable.
            valueView.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.rightDrawable, 0)
            if (item.isFavourite) {
                valueView.setTextAppearance(valueView.context, R.style.SubHeading1)
                valueView.setSingleClickListener(500L) {
                    onFavouriteClick()
                }
            } else {
                // Rows that are not favourites still get a no-op listener, which replaces any
                // favourite listener left on a recycled holder.
                valueView.setSingleClickListener(500L) {
                    // Do nothing
                }
            }
        }
    }
    inner class ExpandedViewHolder(private val binding: LayoutBillDetailExpandedBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // The expanded state shows the drop-up icon and "details", and the collapsed state
            // shows the drop-down icon and "see_more".
            binding.buttonFirst.setIcon(ContextCompat.getDrawable(binding.buttonFirst.context, if (expanded) com.garlazo.R.drawable.ic_drop_up else com.garlazo.R.drawable.ic_drop_down))
            binding.buttonFirst.text = binding.buttonFirst.context.getString(if (expanded) com.garlazo.R.string.details else com.garlazo.R.string.see_more)
            binding.buttonFirst.setSingleClickListener(500L) {
                onExpandToggle(expanded.not())
            }
        }
    }
    companion object {
        private const val TYPE_ITEM = 1
        /**
         * onCreateViewHolder builds the toggle row for any view type other than TYPE_ITEM.
         */
        private const val TYPE_EXPANDED = 0
    }
}
