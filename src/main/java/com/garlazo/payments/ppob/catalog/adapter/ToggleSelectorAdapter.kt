/*
 * Shows a switch row for each ToggleFiltersItem whose showToggle is true and hides the rest.
 * Switching a row writes isChecked into the item and passes the item to toggleAction. The entry
 * with id with_pricing_toggle drives showToggle of the entry with id no_notset_toggle, both when
 * it is bound and when it changes. Switching it on reveals that row, and switching it off hides
 * it.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutPromoSelectorItemBinding
import com.garlazo.payments.data.model.ppob.ToggleFiltersItem
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class ToggleSelectorAdapter(
    private val items: List<ToggleFiltersItem?>?,
    private val toggleAction: (item: ToggleFiltersItem) -> Unit
) : RecyclerView.Adapter<ToggleSelectorAdapter.PromoSelectorViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoSelectorViewHolder {
        val binding = LayoutPromoSelectorItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return PromoSelectorViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PromoSelectorViewHolder, position: Int) {
        items?.get(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = items?.size.orZero()

    inner class PromoSelectorViewHolder(
        private val binding: LayoutPromoSelectorItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private fun onToggleChanged(
            item: ToggleFiltersItem,
            withoutPricingToggle: ToggleFiltersItem?,
            adapter: ToggleSelectorAdapter,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            item.isSelected = isChecked
            if (item.id == "with_pricing_toggle") {
                withoutPricingToggle?.showToggle = item.isSelected
                // Rebinds every row so the not-set row's visibility follows the flag just set
                // above.
                adapter.notifyDataSetChanged()
            }
            adapter.toggleAction.invoke(item)
        }

        fun bind(item: ToggleFiltersItem) {
            // This is the first entry with the not-set id, or null when the list has none; in that
            // case the with-pricing toggle changes nothing else.
            val no_pricing = items?.filter {
                it?.id == "no_notset_toggle"
            }?.firstOrNull()
            if (item.showToggle) {
                binding.root.setVisible()
                binding.tvTitle.text = item.displayText
                // The old listener is detached before isChecked is set, because on a reused view,
                // setting the state would otherwise fire the previous item's listener.
                binding.switchToggle.setOnCheckedChangeListener(null)
                binding.switchToggle.isChecked = item.isSelected
                // The with-pricing toggle decides whether the not-set toggle is shown
                if (item.id == "with_pricing_toggle") {
                    // This shows on screen only when the not-set row is next bound, so a row bound
                    // earlier keeps its visibility until a rebind.
                    no_pricing?.showToggle = item.isSelected
                }
                binding.switchToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                    onToggleChanged(
                        item,
                        no_pricing,
                        this@ToggleSelectorAdapter,
                        buttonView,
                        isChecked
                    )
                }
            } else {
                binding.root.setGone()
            }
        }
    }
}
