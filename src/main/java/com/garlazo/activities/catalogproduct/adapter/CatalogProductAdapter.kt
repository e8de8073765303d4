/*
 * Shows paged catalog products, each with a checkbox, and tracks which products the user has
 * selected across pages. Rows for positions not yet loaded show a shimmer, while loaded rows show
 * name, price, first image and checkbox. Selection lives in a map keyed by productId that survives
 * scrolling and recycling, and every change is reported through onProductSelectionChanged.
 * updateQuery and clearSelectedProduct change adapter state and then rebind every row so names and
 * checkboxes reflect it.
 */
package com.garlazo.activities.catalogproduct.adapter

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.catalogproduct.data.model.CatalogProduct
import com.garlazo.databinding.CatalogProductItemBinding
import com.garlazo.databinding.CatalogProductItemPlaceholderBinding
import com.garlazo.utils.boldSubstring
import com.garlazo.utils.formatAmountWithCurrency
import com.garlazo.utils.visibilityOf
import com.bumptech.glide.Glide

class CatalogProductAdapter(
    private val onProductSelectionChanged: (HashMap<String, CatalogProduct>) -> Unit
) : PagingDataAdapter<CatalogProduct, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * Keyed by productId, so each product has at most one entry however often its row is rebound.
     */
    private val selectedProducts = HashMap<String, CatalogProduct>()

    private fun broadcastSelectedProducts() {
        // The map itself is passed, not a copy, so the receiver sees later additions and removals
        // unless it copies it.
        onProductSelectionChanged.invoke(selectedProducts)
    }

    fun clearSelectedProduct() {
        selectedProducts.clear()
        broadcastSelectedProducts()
        // Rebinding all rows sets every visible checkbox from the now-empty map, so none stays
        // checked.
        notifyDataSetChanged()
    }

    /**
     * Text bolded inside each product name; changed only through updateQuery.
     */
    private var query: String = ""

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // PagingDataAdapter returns null for positions not loaded yet when placeholders are
        // enabled, and those rows get the shimmer layout.
        return if (item != null) {
            DATA_HOLDER
        } else {
            PLACEHOLDER
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is CatalogProductViewHolder -> holder.bind(item, query)
            is CatalogProductPlaceHolderViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            DATA_HOLDER -> {
                val binding = CatalogProductItemBinding.inflate(inflater, parent, false)
                CatalogProductViewHolder(binding)
            }
            else -> {
                val binding = CatalogProductItemPlaceholderBinding.inflate(inflater, parent, false)
                CatalogProductPlaceHolderViewHolder(binding)
            }
        }
    }

    fun updateQuery(_query: String) {
        query = _query
        notifyDataSetChanged()
    }

    inner class CatalogProductViewHolder(private val binding: CatalogProductItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            product: CatalogProduct?,
            query: String
        ) {
            with(binding) {
                // Exactly one of the shimmer and content layouts is visible, chosen by whether
                // product is null.
                shimmerLayout.visibility = visibilityOf(product == null)
                contentLayout.visibility = visibilityOf(product != null)
                if (product != null) {
                    val productName = SpannableStringBuilder(product.productName)
                    productName.boldSubstring(query, true)
                    titleText.text = productName
                    priceText.text = product.price.toDouble().formatAmountWithCurrency()
                    if (!product.images.isNullOrEmpty()) {
                        Glide.with(root.context)
                            .load(product.images?.get(0)?.imageUrl).into(productImage)
                    } else {
                        // Clearing the view stops a recycled row from keeping the previous
                        // product's image when this product has none.
                        Glide.with(root.context).clear(productImage)
                    }
                    // The checkbox state comes from the map rather than from the row, so it stays
                    // correct after recycling.
                    val isSelected = selectedProducts.containsKey(product.productId)
                    selectCheckBox.isChecked = isSelected
                    // Only react to user taps, not to programmatic check changes
                    selectCheckBox.setOnCheckedChangeListener { cb, _ ->
                        if (cb.isPressed) {
                            // The toggle follows map membership, not the checkbox's new state. An
                            // unselected product is added and checked, and a selected one is
                            // removed and unchecked. The map is then broadcast.
                            val isChecked = if (selectedProducts.containsKey(product.productId)) {
                                selectedProducts.remove(product.productId)
                                false
                            } else {
                                selectedProducts[product.productId] = product
                                true
                            }
                            selectCheckBox.isChecked = isChecked
                            broadcastSelectedProducts()
                        }
                    }
                }
            }
        }
    }

    inner class CatalogProductPlaceHolderViewHolder(private val binding: CatalogProductItemPlaceholderBinding) :
        RecyclerView.ViewHolder(binding.rootShimmerLayout) {

        fun bind() {
            // The shimmer is started on every bind of a placeholder row.
            binding.rootShimmerLayout.startShimmer()
        }
    }

    companion object {
        private const val DATA_HOLDER = 1111
        private const val PLACEHOLDER = 33
        /**
         * areItemsTheSame matches rows by productId, and areContentsTheSame uses CatalogProduct's
         * equals to decide whether a matched row must be rebound.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CatalogProduct>() {
            override fun areContentsTheSame(
                oldItem: CatalogProduct,
                newItem: CatalogProduct
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: CatalogProduct,
                newItem: CatalogProduct
            ): Boolean {
                return oldItem.productId == newItem.productId
            }
        }
    }
}
