/*
 * Lists postpaid catalog products in a RecyclerView that uses one row layout. Each row shows the
 * product name and its admin fee, then either a pay button for the default product or a select
 * button with price difference details. Clicking the button hands that row's product to the
 * CatalogEventHandler.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.LayoutPostpaidCatalogItemBinding
import com.garlazo.payments.data.model.ppob.ProductsItem
import com.garlazo.payments.ppob.catalog.view.CatalogEventHandler
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.styleOutlinedButton
import com.garlazo.utils.stylePrimaryButton

class CatalogAdapter(
    private val products: ArrayList<ProductsItem>?,
    private val listener: CatalogEventHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products?.size.orZero()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is CatalogViewHolder -> {
                holder.bind(products?.get(position), position)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CatalogViewHolder(
            LayoutPostpaidCatalogItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    /**
     * Null products are ignored, so only rows that hold a product reach the listener.
     */
    internal fun dispatchItemClick(product: ProductsItem?) {
        product?.let {
            listener.invoke(product)
        }
    }

    inner class CatalogViewHolder(
        private val binding: LayoutPostpaidCatalogItemBinding
    ): RecyclerView.ViewHolder(binding.root) {

        fun bind(postpaidCatalogItem: ProductsItem?, position: Int) {
            val context = binding.root.context
            binding.periodText.text = postpaidCatalogItem?.productName
            // This line shows discountedFee as it is, while priceText below subtracts discount
            // from it.
            binding.nameText.text = context.getString(R.string.postpaid_catalog_admin_fee_sub_title) + " +" + Utility.formatCurrencyOrZero(postpaidCatalogItem?.discountedFee)
            // Only isDefault == true counts here; a null item or a null flag takes the select
            // branch.
            val isPreselectedItem = postpaidCatalogItem?.isDefault == true
            // Both branches set the visibility of the status, description and price views, so a
            // recycled row does not keep another row's layout.
            if (isPreselectedItem) {
                binding.statusText.setGone()
                binding.descriptionText.setGone()
                binding.priceText.setGone()
                binding.actionButton.stylePrimaryButton(context)
                binding.actionButton.text = context.getString(R.string.text_button_pay)
            } else {
                binding.actionButton.styleOutlinedButton(context)
                binding.actionButton.text = context.getString(R.string.item_button_select)
                val itemPrice = postpaidCatalogItem?.price.orZero()
                val itemActualPrice = postpaidCatalogItem?.pricing
                // diffCost is pricing minus price, and orZero covers a null pricing; for example,
                // pricing 52000 and price 50000 give 2000.
                val diffCost = itemActualPrice?.minus(itemPrice).orZero()

                val adminFeeCost = postpaidCatalogItem?.discountedFee
                val adminFeeDiscount = postpaidCatalogItem?.discount.orZero()
                // The admin fee follows the same pattern: discountedFee 2500 and discount 500 give
                // 2000, which makes totalCost 4000 with the example above.
                val diffAdminFeeCost = adminFeeCost?.minus(adminFeeDiscount).orZero()

                val totalCost = diffAdminFeeCost.plus(diffCost)
                binding.priceText.text = context.getString(R.string.text_amount_reminder)+ " +${Utility.formatCurrencyOrZero(totalCost)}"

                // A zero difference hides both texts. A positive difference fills statusText and a
                // negative one fills descriptionText, while the other view is shown with whatever
                // text it already had.
                when {
                    diffCost == 0.0 -> {
                        binding.statusText.setGone()
                        binding.descriptionText.setGone()
                    }
                    diffCost > 0.0 -> {
                        binding.statusText.setVisible()
                        binding.descriptionText.setVisible()
                        binding.statusText.text = Utility.formatCurrencyOrZero(diffCost)
                    }
                    else -> {
                        binding.statusText.setVisible()
                        binding.descriptionText.setVisible()
                        binding.descriptionText.text = Utility.formatCurrencyOrZero(diffCost)
                    }
                }
                binding.priceText.setVisible()
            }
            // The click captures this row's item, and the handler is set again on each bind, so a
            // recycled holder reports the product it was last bound to.
            binding.actionButton.setSingleClickListener(500L) {
                dispatchItemClick(postpaidCatalogItem)
            }
        }

    }

}
