/*
 * RecyclerView adapter that lists sort options for SortingBottomSheet, one row per item. Tapping a
 * row makes it the only checked option in items, asks the sheet's view model to apply sorting and
 * closes the sheet. The choice therefore takes effect in one tap, with no separate apply step.
 */
package com.garlazo.payments.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemSortOptionBinding
import com.garlazo.payments.data.model.SortOption

/**
 * items is changed in place by the click handler, so the caller's list sees the new isChecked
 * flags.
 */
class SortingAdapter(val items: ArrayList<SortOption>, val sheet: SortingBottomSheet) : RecyclerView.Adapter<SortingAdapter.SectionViewHolder>() {

    /**
     * Declares no members; the adapter calls the sheet it was given directly.
     */
    interface Callback

    inner class SectionViewHolder(val binding: ItemSortOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(option: SortOption) {
            binding.secondaryTextView.text = option.label
            binding.secondaryTextView.setOnClickListener {
                // only the tapped option stays selected
                items.map { f ->
                    f.isChecked = false
                }
                option.isChecked = true
                // Called only after the flags are updated, and no rows are rebound before the
                // sheet is dismissed.
                sheet.viewModel.applySorting()
                sheet.dismiss()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ItemSortOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

}
