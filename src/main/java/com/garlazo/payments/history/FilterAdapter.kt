/*
 * Shows a list of filters as checkboxes and writes each checkbox change back into the Filter it
 * was bound from. Each row's holder is handed the Filter at its position, and its listener sends
 * state changes to onCheckStateChanged. That function sets isChecked on that Filter and then
 * notifies the Callback. The adapter keeps the list reference it was given, so the caller's Filter
 * objects carry the updated flags.
 */
package com.garlazo.payments.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemFilterBinding
import com.garlazo.payments.data.model.Filter
import com.garlazo.ui_component.component.checkbox.BukuCheckBox

class FilterAdapter(
    private val filters: ArrayList<Filter>,
    private val callback: Callback
) : RecyclerView.Adapter<FilterAdapter.FilterViewHolder>() {

    /**
     * Lives in the companion, so the adapter is passed in explicitly and its private callback is
     * reached through that argument.
     */
    companion object {

        // An indeterminate checkbox counts as unchecked
        fun onCheckStateChanged(
            entry: Filter,
            adapter: FilterAdapter,
            state: BukuCheckBox.BukuCheckboxState
        ) {
            when (state) {
                BukuCheckBox.BukuCheckboxState.UNCHECKED -> {
                    entry.isChecked = false
                }
                BukuCheckBox.BukuCheckboxState.INDETERMINATE -> {
                    entry.isChecked = false
                }
                BukuCheckBox.BukuCheckboxState.CHECKED -> {
                    entry.isChecked = true
                }
            }
            // Runs after isChecked is updated, so the receiver reads the new value.
            adapter.callback.onFilterChanged()
        }
    }

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val entry = filters[position]
        holder.bind(entry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        val binding = ItemFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FilterViewHolder(binding)
    }

    inner class FilterViewHolder(
        val binding: ItemFilterBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: Filter) {
            binding.checkBox.text = filter.label
            binding.checkBox.isChecked = filter.isChecked
            // The listener captures this bind's filter, so a state change updates the Filter this
            // row currently shows.
            binding.checkBox.setOnStateChangeListener { state ->
                onCheckStateChanged(filter, this@FilterAdapter, state)
            }
        }
    }

    /**
     * Receives no argument naming the changed filter, so the receiver has to re-read the filters
     * to learn the new state.
     */
    interface Callback {
        fun onFilterChanged()
    }
}
