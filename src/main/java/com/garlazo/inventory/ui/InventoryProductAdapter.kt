/*
 * Feeds a RecyclerView with product rows, an optional catalog banner at the top, and one trailing
 * footer row that is never stored in items. getItemCount adds one slot for the footer, and
 * getItemViewType sends any position past the list to the footer type. onCreateViewHolder picks a
 * holder per type, and every row's taps leave through the single clickListener as ClickEvent
 * values. The banner should be toggled through setBannerVisible, so that the bannerVisible flag
 * and the banner entry in items stay in step.
 */
package com.garlazo.inventory.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.productcategory.view.DynamicProductUIModel
import com.garlazo.database.entity.ProductEntity
import com.garlazo.databinding.EmptyItemBinding
import com.garlazo.databinding.InventoryProductItemBinding
import com.garlazo.databinding.ItemProductCatalogBannerBinding
import com.garlazo.inventory.removePrecisionIfZero
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import java.util.Locale

class InventoryProductAdapter(private val clickListener: (ClickEvent) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows in display order; an index here matches the adapter position only below items.size.
     */
    val items = arrayListOf<DynamicProductUIModel>()

    internal var bannerVisible = false    
    fun setBannerVisible(visible: Boolean) {
        // Returning early keeps a second banner from being inserted and skips a needless refresh.
        if (bannerVisible == visible) return

        bannerVisible = visible
        if (bannerVisible) {
            items.add(
                0,
                DynamicProductUIModel(
                    VIEW_TYPE_CATALOG_BANNER,
                    null
                )
            )
        } else {
            // removeIf drops every banner entry, not just the first.
            items.removeIf { it.type ==  VIEW_TYPE_CATALOG_BANNER }
        }
        // A full refresh is used because adding or removing the banner shifts every row's position
        // by one.
        notifyDataSetChanged()
    }

    /**
     * For example, 3 items give 4 positions, and position 3 is the footer.
     */
    override fun getItemCount(): Int = items.size + 1 // Extra footer item

    override fun getItemViewType(position: Int): Int {
        // Any position at or beyond items.size is the footer, so with an empty list position 0 is
        // the footer.
        return if (position > items.size - 1) VIEW_TYPE_FOOTER else {
            items[position].type
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer needs no binding, so it matches no branch.
        when (getItemViewType(position)) {
            VIEW_TYPE_PRODUCT -> {
                (holder as ProductViewHolder).bind(items[position].productEntity, clickListener)
            }
            VIEW_TYPE_CATALOG_BANNER -> {
                (holder as CatalogBannerViewHolder).bind(clickListener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_PRODUCT -> {
                ProductViewHolder(InventoryProductItemBinding.inflate(inflater))
            }
            VIEW_TYPE_CATALOG_BANNER -> {
                CatalogBannerViewHolder(ItemProductCatalogBannerBinding.inflate(inflater))
            }
            else -> {
                // Any type not matched above, including the footer type, gets the empty holder.
                EmptyViewHolder(EmptyItemBinding.inflate(inflater))
            }
        }
    }

    class ProductViewHolder(val binding: InventoryProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint
        fun bind(
            product: ProductEntity?,
            clickEvent: (ClickEvent) -> Unit,
        ) {
            // A null product returns at once, so the row keeps whatever a previous bind set on it.
            product ?: return
            try {
                // The stock view shows the name with its first letter title-cased, so "rice"
                // becomes "Rice".
                binding.stock.text = product.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
                if (product.name.isNotEmpty()) {
                    // The price view shows only the uppercase initial, so "rice" gives "R"; the
                    // emptiness check avoids indexing an empty string.
                    binding.price.text = product.name[0].toString().uppercase(Locale.getDefault())
                }
                binding.name.text = Utility.formatAmount(
                    product.unitPrice.removePrecisionIfZero().toDouble()
                )
                binding.sku.text = binding.sku.context.getString(com.garlazo.R.string.product_left, Utility.formatAmountPlain(product.stock))
                // Stock at or below the minimum turns red; for example, stock 5 with minimum 5 is
                // red.
                val skuColor = if (product.stock > product.minimumStock) R.color.black_80 else com.garlazo.R.color.red_restock_default

                binding.sku.setTextColor(ContextCompat.getColor(binding.sku.context, skuColor))

                if (product.favourite) binding.badge.setVisible() else binding.badge.setGone()

                // With trackInventory 0, stock and the edit button are made INVISIBLE, so they
                // keep their space; quantity and total keep whatever visibility an earlier bind
                // gave them.
                if (product.trackInventory == 0) {
                    binding.sku.visibility = View.INVISIBLE
                    binding.secondButton.visibility = View.INVISIBLE
                } else {
                    binding.sku.visibility = View.VISIBLE
                    binding.quantity.visibility = View.VISIBLE
                    binding.total.visibility = View.GONE
                    binding.secondButton.visibility = View.VISIBLE
                }

                binding.quantity.text = "/" + product.measurementName
                binding.root.setOnClickListener {
                    clickEvent(ClickEvent.Item(product.productId))
                }

                // This runs after the tracking branch, so a catalog import without an updated
                // price hides the edit button even when inventory is tracked.
                if (product.isImportedFromCatalog && !product.hasUpdatedPrice) {
                    binding.secondButton.visibility = View.INVISIBLE
                    binding.firstButton.visibility = View.VISIBLE
                } else binding.firstButton.visibility = View.GONE

                // Listeners are set again on each bind, so a recycled holder reports its current
                // product.
                binding.secondButton.setOnClickListener {
                    clickEvent(ClickEvent.Edit(product.productId))
                }

                binding.firstButton.setOnClickListener {
                    clickEvent(ClickEvent.Price(product))
                }
            }  catch (e: Exception) {
                // Any exception is only printed, so the row can be left partly bound.
                e.printStackTrace()
            }
        }
    }

    class CatalogBannerViewHolder(val binding: ItemProductCatalogBannerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(callback: (ClickEvent) -> Unit) {
            // Only the title text is tappable, not the whole banner.
            binding.titleText.setOnClickListener {
                callback(ClickEvent.Banner)
            }
        }
    }

    class EmptyViewHolder(val binding: EmptyItemBinding) : RecyclerView.ViewHolder(binding.root)

    sealed class ClickEvent {
        data class Item(val productId: String) : ClickEvent()
        data class Edit(val productId: String) : ClickEvent()
        /**
         * Price carries the whole entity, while Item and Edit carry just the id.
         */
        data class Price(val product: ProductEntity) : ClickEvent()
        object Banner : ClickEvent()
    }

    companion object {
        // View types of the list rows
        private const val VIEW_TYPE_FOOTER = 10
        private const val VIEW_TYPE_PRODUCT = 11
        /**
         * The row types must differ so that getItemViewType and onCreateViewHolder agree.
         */
        private const val VIEW_TYPE_CATALOG_BANNER = 33
    }

}
