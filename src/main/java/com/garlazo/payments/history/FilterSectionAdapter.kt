/*
 * Lists filter sections, each holding its own nested vertical list of filters built by
 * FilterAdapter. Every nested FilterAdapter gets the same Callback, so a checkbox change in any
 * section reaches one receiver.
 */
package com.garlazo.payments.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemFilterSectionBinding
import com.garlazo.payments.data.model.FilterSection
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class FilterSectionAdapter(
    private val sections: ArrayList<FilterSection>,
    private val callback: FilterAdapter.Callback
) : RecyclerView.Adapter<FilterSectionAdapter.SectionViewHolder>() {

    override fun getItemCount(): Int {
        return sections.size
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val entry = sections[position]
        holder.bind(entry)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding = ItemFilterSectionBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return SectionViewHolder(binding)
    }

    inner class SectionViewHolder(
        val binding: ItemFilterSectionBinding
    ): RecyclerView.ViewHolder(binding.root){

        fun bind(section: FilterSection) {
            // A single section is shown without its title and divider
            if (sections.size == 1) {
                binding.dividerView.setGone()
                binding.titleText.setGone()
            }
            else {
                // The else branch sets visibility explicitly because a recycled holder may still
                // have views hidden by an earlier bind.
                binding.titleText.text = section.sectionLabel
                binding.titleText.setVisible()
                binding.dividerView.setVisible()
            }
            // A new layout manager and FilterAdapter are built on every bind, and the adapter
            // wraps section.filters directly, so checkbox changes land in that section's Filter
            // objects.
            binding.itemsList.layoutManager = LinearLayoutManager(binding.root.context)
            binding.itemsList.adapter = FilterAdapter(section.filters, callback)
        }
    }
}
