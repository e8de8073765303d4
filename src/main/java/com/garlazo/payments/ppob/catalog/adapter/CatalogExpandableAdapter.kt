/*
 * Shows a biller catalog as an expandable list in which header rows carry a BillersItem (name and
 * icon) and content rows carry a ProductsItem (price, fee or margin, and a buy button). Both
 * holders read their rows from visibleItems, which comes from ExpandableRecyclerAdapter, so the
 * row at a position depends on the base class's current expansion state. The view type picks the
 * layout in onCreateViewHolder and the holder cast in onBindViewHolder, so the two must agree.
 * Buy-button taps go through handleProductClick to the CatalogEventHandler passed in.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutCatalogExpandableItemBinding
import com.garlazo.databinding.LayoutPrepaidCatalogItemBinding
import com.garlazo.payments.data.model.ppob.BillersItem
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.ppob.catalog.view.CatalogEventHandler
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.dpToPx
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.styleOutlinedAltButton
import com.garlazo.utils.styleOutlinedButton
import com.garlazo.utils.stylePrimaryButton
import com.garlazo.widget.ExpandableRecyclerAdapter
import com.bumptech.glide.Glide
import kotlin.math.abs

class CatalogExpandableAdapter constructor(
    val productClickListener: CatalogEventHandler
) : ExpandableRecyclerAdapter<CatalogExpandableAdapter.BillersListItem>() {

    companion object {
        /**
         * View type for biller header rows; every other type is created and bound as a product
         * row.
         */
        const val ITEM_HEADER = 1000
        /**
         * Type of category entries; the last such entry in visibleItems decides which row keeps a
         * bottom margin.
         */
        const val ITEM_CATEGORY = 1001
    }

    init {
        this.expandMode = 1
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Downcast back to the correct type for that position
        when (getItemViewType(position)) {
            ITEM_HEADER -> (holder as HeaderViewHolder).bind(position)
            else -> (holder as ContentViewHolder).bind(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Any type other than ITEM_HEADER, ITEM_CATEGORY included, gets the product layout and
        // ContentViewHolder.
        return if (viewType == ITEM_HEADER) {
            HeaderViewHolder(LayoutCatalogExpandableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        } else {
            ContentViewHolder(LayoutPrepaidCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    inner class HeaderViewHolder(val binding: LayoutCatalogExpandableItemBinding) :
        ExpandableRecyclerAdapter<BillersListItem>.HeaderViewHolder(binding.root, binding.ivArrow) {
        override fun bind(position: Int) {
            // The base bind runs first, with binding.ivArrow handed to the base holder as its
            // arrow view.
            super.bind(position)
            val context = binding.root.context
            // The lookups are null-safe, so a position with no biller leaves the name text empty
            // instead of throwing.
            val value = visibleItems?.get(position)?.billersItem
            binding.itemNameText.text = value?.billerDisplayName
            val icon = value?.billerIcon
            // The biller icon is loaded into arrowIcon, not ivArrow, and the same placeholder
            // drawable is used while loading and on error.
            Glide.with(context)
                .load(icon)
                .placeholder(R.drawable.ic_placeholder_book)
                .error(R.drawable.ic_placeholder_book)
                .into(binding.arrowIcon)
        }
    }

    internal fun handleProductClick(value: ProductsItem?) {
        // A null product is dropped without calling the handler.
        value?.let { productClickListener.invoke(it) }
    }

    inner class ContentViewHolder(val binding: LayoutPrepaidCatalogItemBinding) : ViewHolder(binding.root) {

        fun bind(position: Int) {
            val context = binding.root.context
            // The last ITEM_CATEGORY entry in visibleItems; its index is compared with this
            // position below to choose the bottom margin.
            val categoryPosition = visibleItems?.findLast { it.itemType == ITEM_CATEGORY }
            val value = visibleItems?.getOrNull(position)?.product
            binding.descriptionText.text = value?.productName
            binding.titleText.text = Utility.formatCurrencyOrZero(value?.price)
            val isDefault = value?.isDefault == true
            val badge = binding.badgeText
            val oldPrice = binding.oldPriceText
            val priceWithAdminText = binding.discountText
            val buyButton = binding.buyButton
            val container = binding.itemContainer
            // Both branches set the visibility of oldPrice, priceText, badge and the fee text,
            // because a recycled holder keeps the state of the product it showed before.
            if (isDefault) {
                buyButton.stylePrimaryButton(context)
                buyButton.text = context.getString(R.string.label_bayar)
                oldPrice.setGone()
                binding.priceText.setGone()
                badge.setGone()
                priceWithAdminText.setGone()
                container.setBackgroundResource(R.drawable.agent_corner_radius_background)
            } else {
                // pricing minus price, or 0 when the product or its pricing is null; e.g. pricing
                // 10500 and price 10000 give 500 (admin fee), while pricing 9800 gives -200
                // (merchant margin).
                val priceWithAdmin = (value?.pricing?.minus(value.price.orZero())).orZero()
                // Zero also lands here, so a product with no pricing shows the admin-fee label
                // with a zero amount.
                if (priceWithAdmin >= 0) {
                    priceWithAdminText.setVisible()
                    priceWithAdminText.text = context.getString(R.string.label_ppob_admin_fee) +
                        " +" + Utility.formatCurrencyOrZero(priceWithAdmin)
                    priceWithAdminText.setTextColor(ContextCompat.getColor(context, R.color.ketchup))
                    container.setBackgroundResource(R.drawable.agent_corner_radius_background)
                    buyButton.styleOutlinedButton(context)
                } else {
                    priceWithAdminText.setVisible()
                    priceWithAdminText.text = context.getString(R.string.label_ppob_merchant_margin) +
                        " " + Utility.formatCurrencyOrZero(priceWithAdmin)
                    container.setBackgroundResource(R.drawable.agent_corner_radius_disabled_background)
                    priceWithAdminText.setTextColor(ContextCompat.getColor(context, R.color.defaultTextColor))
                    buyButton.styleOutlinedAltButton(context)
                }
                val myPriceText = binding.priceText
                // This check runs after the fee branch, so when the capital price differs from
                // price, its stroke background and alt button style replace the ones set above.
                if (value?.capitalPrice != null) {
                    // True only when price and capital price differ, e.g. 10000 against 9800 gives
                    // 200; a null price makes the difference 0 and hides the capital price.
                    if (abs((value.price?.minus(value.capitalPrice.orZero())).orZero()) > 0) {
                        myPriceText.setVisible()
                        myPriceText.text = Utility.formatCurrencyOrZero(value.capitalPrice)
                        container.setBackgroundResource(R.drawable.agent_corner_radius_stroke_background)
                        buyButton.styleOutlinedAltButton(context)
                    } else {
                        myPriceText.setGone()
                    }
                } else {
                    myPriceText.setGone()
                }
                // oldPrice shows the formatted pricing value.
                oldPrice.text = Utility.formatCurrencyOrZero(value?.pricing)
                oldPrice.setVisible()
                badge.setVisible()
                buyButton.text = context.getString(R.string.label_ppob_take)
            }
            // Only the last product item keeps a bottom margin
            val layoutParams = binding.itemContainer.layoutParams as? RecyclerView.LayoutParams
            // indexOf returns the first entry equal to the last category item, so with distinct
            // entries only that row gets the 12dp bottom margin and every other row gets 0.
            if (visibleItems?.indexOf(categoryPosition) == position) {
                layoutParams?.setMargins(16.dpToPx(), 12.dpToPx(), 16.dpToPx(), 12.dpToPx())
            } else {
                layoutParams?.setMargins(16.dpToPx(), 12.dpToPx(), 16.dpToPx(), 0)
            }
            // The listener is set again on every bind so that it captures the product of this
            // bind, not the one from a recycled row.
            binding.buyButton.setSingleClickListener(500L) {
                handleProductClick(value)
            }
        }
    }

    /**
     * itemType is handed to ListItem; header rows read billersItem and product rows read product,
     * and the unused field stays null by default.
     */
    @StabilityInferred(parameters = 0)
    data class BillersListItem(
        val itemType: Int,
        val product: ProductsItem? = null,
        val billersItem: BillersItem? = null
    ) : ExpandableRecyclerAdapter.ListItem(itemType)
}
