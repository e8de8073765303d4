/*
 * Shows a list of payment products as RecyclerView rows, each with a name, formatted amount,
 * optional popular badge and discount, and an action button. The host passes products through
 * filterFreeFormProducts, which stores the filtered list and search term in adapter state that
 * every bind reads. setEnableButton also sets a shared flag and rebinds all rows. Tapping the
 * action button of an active product records it as the current selection before forwarding it to
 * clickAction, so getCurrentSelectedProduct already returns it inside that callback.
 */
package com.garlazo.payments.adapters

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemPpobProductBinding
import com.garlazo.payments.data.model.PpobProduct
import com.garlazo.utils.Utilities
import com.garlazo.utils.Utility
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.zoho.livechat.android.R

/**
 * productType sets per-row behaviour: PAKET_DATA highlights the search term in names, and EMONEY
 * keeps every action button enabled whatever setEnableButton says.
 */
class PpobProductAdapter(
    private val clickAction: (PpobProduct) -> Unit,
    private val productType: String
) : RecyclerView.Adapter<PpobProductAdapter.PpobProductViewHolder>() {
    /**
     * Rows shown, replaced as a whole by filterFreeFormProducts; empty until the first call.
     */
    private var filteredProducts = listOf<PpobProduct>()
    private var enableButton = false
    private var searchTerm = ""
    private var currentSelectedProduct: PpobProduct? = null

    /** The product last tapped in the list, or null before any tap. */
    fun getCurrentSelectedProduct(): PpobProduct? = currentSelectedProduct

    /**
     * notifyDataSetChanged is needed because bind reads the flag, so existing rows keep the old
     * button state until they are rebound.
     */
    fun setEnableButton(enableButton: Boolean) {
        this.enableButton = enableButton
        notifyDataSetChanged()
    }

    /**
     * The search term does not filter anything: products are kept only where isFalseOrNull holds
     * for productInfo?.isFreeForm, and the term is stored only for highlighting PAKET_DATA names.
     * Each call replaces the earlier list.
     */
    fun filterFreeFormProducts(searchTerm: String, products: List<PpobProduct>) {
        val filteredList = products.filter { isFalseOrNull(it.productInfo?.isFreeForm) }
        this.filteredProducts = filteredList
        this.searchTerm = searchTerm
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = filteredProducts.size

    override fun onBindViewHolder(holder: PpobProductViewHolder, position: Int) {
        val product = filteredProducts[position]
        holder.bind(product, enableButton)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PpobProductViewHolder {
        val binding =
            ItemPpobProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PpobProductViewHolder(binding, clickAction)
    }

    /**
     * Inner, so bind can read the adapter's productType and searchTerm, and onProductClick can
     * write currentSelectedProduct.
     */
    inner class PpobProductViewHolder(
        private val binding: ItemPpobProductBinding,
        private val clickAction: (PpobProduct) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun onProductClick(product: PpobProduct, view: View) {
            // Set before invoking the callback so that clickAction can already read this product
            // through getCurrentSelectedProduct.
            currentSelectedProduct = product
            clickAction.invoke(product)
        }

        fun bind(product: PpobProduct, enableButton: Boolean) {
            val context = binding.root.context

            val displayName = when (productType) {
                "PAKET_DATA" -> {
                    Utilities.createHighlightedText(
                        completeText = product.name.orEmpty(),
                        subText = searchTerm,
                        clickableSpan = object : ClickableSpan() {
                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                ds.isUnderlineText = false
                                ds.color =
                                    ContextCompat.getColor(
                                        context,
                                        com.garlazo.ui_component.R.color.blue_60
                                    )
                            }

                            override fun onClick(widget: View) {
                                // Intentionally empty: the span only highlights the text
                            }
                        }
                    )
                }

                else -> {
                    product.name
                }
            }
            binding.priceText.text = displayName

            val content = Utility.formatCurrencyOrZero(product.amount)
            binding.badgeText.text = content

            // With enableButton false, an EMONEY row is still enabled but a PAKET_DATA row is not.
            val isButtonEnable = productType == "EMONEY" || enableButton
            binding.actionButton.isEnabled = isButtonEnable
            // isPopular is compared as a string, so only the exact text "true" counts; "TRUE" or
            // null give a white row without the badge.
            val isPopular = product.productInfo?.isPopular == "true"
            binding.descriptionText.visibility = visibilityOf(isPopular)
            val backgroundColor =
                ContextCompat.getColor(context, if (isPopular) R.color.blue_10 else R.color.white)
            binding.contentLayout.setBackgroundColor(backgroundColor)

            val isProductActive = product.active == true

            // Inactive rows use INVISIBLE rather than GONE, so the button keeps its space and the
            // row layout does not shift.
            if(isProductActive) {
                binding.nameText.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.actionButton.visibility = View.VISIBLE

                binding.actionButton.setOnClickListener { onProductClick(product, it) }
            } else {
                binding.nameText.visibility = View.VISIBLE
                binding.divider.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE

            }

            val discount = product.discount
            val iconView = binding.iconView
            val statusText = binding.statusText

            // Both branches set the views, so a recycled row never keeps the discount of an
            // earlier product.
            if (discount != null) {
                iconView.setVisible()
                statusText.setVisible()
                statusText.text = Utility.formatCurrencyOrZero(discount.original)
            } else {
                iconView.setGone()
                statusText.setGone()
            }

        }
    }
}
