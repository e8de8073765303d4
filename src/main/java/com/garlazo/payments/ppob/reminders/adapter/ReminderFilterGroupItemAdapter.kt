/*
 * Shows reminder filter groups as a list where each row holds a title and its own nested list of
 * filter options, with every option change passed to the one clickAction given to this adapter.
 */
package com.garlazo.payments.ppob.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.FilterGroupItemBinding
import com.garlazo.payments.data.model.ppob.FiltersGroupItem

class ReminderFilterGroupItemAdapter(private val clickAction: (id: String?, isSelected: Boolean) -> Unit) :
    RecyclerView.Adapter<ReminderFilterGroupItemAdapter.FilterGroupViewHolder>() {
    /**
     * Assigning items triggers no notify call here, so rows change only when the adapter is
     * refreshed some other way.
     */
    var items: List<FiltersGroupItem> = emptyList()
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterGroupViewHolder {
        val binding =
            FilterGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterGroupViewHolder(binding, clickAction)
    }

    override fun onBindViewHolder(holder: FilterGroupViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class FilterGroupViewHolder(
        private val binding: FilterGroupItemBinding,
        private val clickAction: (id: String?, isSelected: Boolean) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FiltersGroupItem) = with(binding) {
            groupTitle.text = item.displayName
            // A fresh ReminderFilterAdapter is built on every bind over this group's own filters
            // list, so selection flags it writes land in that group's data.
            val adapter = ReminderFilterAdapter(clickAction, item.filters)
            binding.filterRecyclerView.run {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(context)
                // Nested scrolling is off so the inner list does not scroll on its own inside the
                // outer one.
                isNestedScrollingEnabled = false
            }
        }

    }
}
