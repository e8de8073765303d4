/*
 * Shows water-bill areas in a RecyclerView with a text search, greying out inactive areas and
 * highlighting the selected one. allItems holds the list given at construction. The Filter builds
 * a subset from it, and publishResults swaps that subset into items and redraws. Each view holder
 * binds one product. It forwards clicks to itemClickListener only when the product is active, and
 * marks isSelected with blue colours and a visible icon.
 */
package com.garlazo.payments.ppob.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutWaterBillItemBinding
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.ui_component.R
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible

class WaterBillAreaAdapter(
    var items: List<PpobProduct>,
    val itemClickListener: (PpobProduct) -> Unit
) :
    RecyclerView.Adapter<WaterBillAreaAdapter.AreaViewHolder>(), Filterable {
    // The list the search filters from; a blank query restores it.
    private val allItems = items

    /**
     * A fresh Filter is built on every call, and each one reads from the same allItems.
     */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // A null constraint becomes an empty string, so it counts as blank and returns the
            // full list.
            val query = constraint?.toString().orEmpty()
            return FilterResults().apply {
                // Matching ignores case, so the query "kota" keeps an item named "Kota Baru". An
                // item stays if either its name or its biller name matches. A null name or biller
                // name never matches.
                values = if (query.isBlank()) allItems else allItems.filter {
                    it.name?.contains(query, true) == true ||
                        it.productInfo?.billerName?.contains(query, true) == true
                }
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // If the results carry no List, items falls back to the unfiltered list.
            items = results?.values as? List<PpobProduct> ?: allItems
            // The whole list is redrawn because the filtered result can differ from the old one in
            // any row.
            notifyDataSetChanged()
        }
    }

    class AreaViewHolder(
        private val binding: LayoutWaterBillItemBinding,
        private val clickAction: (PpobProduct) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun invokeClickAction(ppobProduct: PpobProduct) = clickAction(ppobProduct)

        fun bind(ppobProduct: PpobProduct) {
            binding.secondaryText.text = ppobProduct.name
            binding.amountText.text = ppobProduct.productInfo?.billerName
            // A null active flag is treated as inactive.
            val isActive = ppobProduct.active == true
            if (isActive) {
                binding.primaryText.setGone()
                binding.root.setSingleClickListener(500L) {
                    invokeClickAction(ppobProduct)
                }
            } else {
                // Both branches set primaryText's visibility and replace the click listener. This
                // stops a recycled holder from keeping the listener or label of the product it
                // showed before.
                binding.primaryText.setVisible()
                // Inactive areas consume clicks without selecting anything
                binding.root.setSingleClickListener(500L) { }
            }
            // The amount colour depends only on whether the product is active, not on selection.
            binding.amountText.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (isActive) R.color.black_40 else R.color.black_15

                )
            )
            // Selection styling overrides the active or inactive text colour. An inactive product
            // that is selected still gets the blue highlight, but it stays unclickable.
            if (ppobProduct.isSelected) {
                binding.secondaryText.setTextColor(
                    ContextCompat.getColor(
                        binding.contentLayout.context,
                        R.color.blue_60
                    )
                )
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.contentLayout.context,
                        R.color.blue_5
                    )
                )
                binding.iconImage.setVisible()
            } else {
                // Unselected rows get a white background. Their secondary text is dark when the
                // product is active and faded when it is not.
                binding.secondaryText.setTextColor(
                    ContextCompat.getColor(
                        binding.contentLayout.context,
                        if (isActive) R.color.black_80 else R.color.black_20
                    )
                )
                binding.contentLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        binding.contentLayout.context,
                        R.color.white
                    )
                )
                binding.iconImage.setGone()
            }
        }
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder {
        val binding =
            LayoutWaterBillItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder gets the adapter's click listener, so all rows report to the same callback.
        return AreaViewHolder(binding, itemClickListener)
    }
}
