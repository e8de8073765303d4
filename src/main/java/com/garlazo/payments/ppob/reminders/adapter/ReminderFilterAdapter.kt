/*
 * Renders one group's filters as checkable rows and reports changes through clickAction, writing
 * each tick into the shared list's isSelected flags. The first entry acts as the catch-all:
 * ticking all_category or semua_filter reports every filter, and single-filter changes also report
 * the first entry.
 */
package com.garlazo.payments.ppob.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.FilterItemBinding
import com.garlazo.payments.data.model.ppob.FiltersItem
import com.garlazo.utils.orZero

class ReminderFilterAdapter(
    private val clickAction: (id: String?, isSelected: Boolean) -> Unit,
    private val items: List<FiltersItem?>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FilterItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding, clickAction, items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FilterViewHolder)?.bind(items?.get(position), position)
    }

    override fun getItemCount(): Int = items?.size.orZero()


    class FilterViewHolder(
        private val binding: FilterItemBinding,
        private val clickAction: ((id: String?, isSelected: Boolean) -> Unit),
        private val list: List<FiltersItem?>?
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FiltersItem?, position: Int) = with(binding) {
            option.text = item?.displayName
            option.setOnCheckedChangeListener(null)
            // Clearing the listener first keeps a recycled row's old listener from firing while
            // the checked state is set here; a null isSelected shows as checked.
            option.isChecked = item?.isSelected ?: true
            option.setOnCheckedChangeListener { _, isChecked ->

                list?.get(position)?.isSelected = isChecked

                when (item?.id) {
                    "all_category" -> {
                        list?.forEach { filter ->
                            filter?.id?.let { clickAction(it, isChecked) }
                        }
                    }
                    "semua_filter" -> {
                        list?.forEach { filter ->
                            filter?.id?.let { clickAction(it, isChecked) }
                        }
                    }
                    else -> {
                        if (!isChecked)
                            // Unticking any single filter also reports the first entry as
                            // unticked.
                            list?.get(0)?.id?.let { clickAction(it, isChecked) }
                        else {
                            // Example: with entries all, A, B, C and only A and B selected,
                            // ticking C gives three selected against a size of four minus one, so
                            // the first entry is reported as ticked too.
                            if (list?.count { it?.isSelected == true } == list?.size?.minus(1)) //if all other filters are selected
                                list?.get(0)?.id?.let { clickAction(it, isChecked) }
                        }


                        // The changed filter itself is always reported last, after any report for
                        // the first entry.
                        item?.id?.let { clickAction(it, isChecked) }
                    }
                }
            }
        }

    }
}
