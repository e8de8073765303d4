/*
 * Binds a flat, ungrouped list of prepaid products, one layout per row, and forwards buy-button
 * taps to a CatalogEventHandler. A null products list counts as empty. Default products show only
 * the primary pay button. Other products show the capital price when it differs from price, and
 * the signed gap between pricing and price as an admin fee or a merchant margin, hidden when the
 * gap is zero.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutPrepaidCatalogItemBinding
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.ppob.catalog.view.CatalogEventHandler
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.stylePrimaryButton
import kotlin.math.abs

class CatalogWithoutAdminFeeAdapter(
    private val products: ArrayList<ProductsItem>?,
    private val productClickListener: CatalogEventHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = products?.size.orZero()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CatalogViewHolder) {
            holder.bind(products?.get(position), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The adapter has a single view type, so viewType is ignored.
        return CatalogViewHolder(LayoutPrepaidCatalogItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    internal fun handleProductClick(value: ProductsItem?) {
        // A null product is dropped without notifying the handler.
        value?.let { productClickListener.invoke(it) }
    }

    inner class CatalogViewHolder(val binding: LayoutPrepaidCatalogItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(value: ProductsItem?, position: Int) {
            val context = binding.root.context
            binding.descriptionText.text = value?.productName
            binding.titleText.text = Utility.formatCurrencyOrZero(value?.price)
            val isDefault = value?.isDefault == true
            val oldPrice = binding.oldPriceText
            val priceText = binding.priceText
            val badge = binding.badgeText
            val buyButton = binding.buyButton
            val priceWithAdmin = binding.discountText
            // Default products hide every optional view and show the primary button with the pay
            // label.
            if (isDefault) {
                buyButton.stylePrimaryButton(context)
                buyButton.text = context.getString(R.string.label_bayar)
                oldPrice.setGone()
                priceText.setGone()
                badge.setGone()
                priceWithAdmin.setGone()
            } else {
                // price minus capitalPrice; e.g. 10000 and 9800 give 200, so the capital price is
                // shown, while a null price gives 0 and hides it.
                val adminFee = (value?.price?.minus(value.capitalPrice.orZero())).orZero()
                if (abs(adminFee) > 0) {
                    priceText.setVisible()
                    priceText.text = Utility.formatCurrencyOrZero(value?.capitalPrice)
                } else {
                    priceText.setGone()
                }
                // pricing minus price, or 0 when the product or its pricing is null; a null price
                // counts as 0, leaving pricing itself.
                val priceWithAdminText = (value?.pricing?.minus(value.price.orZero())).orZero()
                // Only an exact zero hides the line; e.g. pricing 10500 and price 10000 give 500.0
                // and the admin-fee text, while 9800 gives -200.0 and the margin text.
                if (priceWithAdminText == 0.0) {
                    priceWithAdmin.setGone()
                } else if (priceWithAdminText >= 0) {
                    priceWithAdmin.setVisible()
                    // Both texts show the absolute value as a raw Double, e.g. 500.0, not a
                    // formatted currency string.
                    priceWithAdmin.text = context.getString(R.string.label_ppob_admin_fee) + "+ ${abs(priceWithAdminText)}"
                } else {
                    priceWithAdmin.setVisible()
                    priceWithAdmin.text = context.getString(R.string.label_ppob_merchant_margin) + "+ ${abs(priceWithAdminText)}"
                }
                // The badge shows the formatted pricing value.
                badge.text = Utility.formatCurrencyOrZero(value?.pricing)
                oldPrice.setVisible()
                badge.setVisible()
            }
            binding.buyButton.setSingleClickListener(500L) {
                handleProductClick(value)
            }
        }
    }
}
