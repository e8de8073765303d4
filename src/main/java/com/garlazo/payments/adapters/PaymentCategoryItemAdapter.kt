/*
 * Lets the user pick a payment category from a list and returns the pick to the hosting
 * PaymentCategoryActivity. The adapter reads items as a list of PaymentCategoryItem and marks the
 * row whose id equals selectedCategoryId. On a tap it logs an analytics event, puts the item in a
 * result intent and finishes the activity. Both items and activity are lateinit and must be set
 * before the list is laid out or tapped.
 */
package com.garlazo.payments.adapters

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.analytics.AppAnalytics
import com.garlazo.databinding.ItemPaymentCategoryItemBinding
import com.garlazo.payments.checkout.PaymentCategoryActivity
import com.garlazo.payments.data.model.PaymentCategoryItem
import com.garlazo.utils.setSingleClickListener
import com.bumptech.glide.Glide

class PaymentCategoryItemAdapter : RecyclerView.Adapter<PaymentCategoryItemAdapter.PaymentCategoryItemViewHolder>() {


    /**
     * Held as Any and cast to List<PaymentCategoryItem> at each use; reading it before it is
     * assigned throws UninitializedPropertyAccessException.
     */
    lateinit var items: Any
    lateinit var activity: PaymentCategoryActivity
    var selectedCategoryId: String? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCategoryItemViewHolder {
        val binding: ItemPaymentCategoryItemBinding =
            ItemPaymentCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PaymentCategoryItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return (items as List<PaymentCategoryItem>).size
    }

    override fun onBindViewHolder(holder: PaymentCategoryItemViewHolder, position: Int) {
        val item: PaymentCategoryItem = (items as List<PaymentCategoryItem>)[position]
        holder.bind(item)
    }

    inner class PaymentCategoryItemViewHolder(private val binding: ItemPaymentCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(paymentCategoryItem: PaymentCategoryItem) {
            Glide.with(binding.root.context)
                .load(paymentCategoryItem.logoAddress)
                .into(binding.iconView)
            binding.titleText.text = paymentCategoryItem.name
            // The click handler looks the item up by adapterPosition at tap time rather than
            // capturing paymentCategoryItem, so it follows the row's current position.
            itemView.setSingleClickListener(500L) {
                onCategoryClick(binding, this@PaymentCategoryItemAdapter, this)
            }

            // Highlight the selected category
            val isSelected = selectedCategoryId == paymentCategoryItem.paymentCategoryId
            // Set on every bind so a recycled row does not keep another row's checked state.
            binding.radioButton.isChecked = isSelected
        }

        internal fun onCategoryClick(binding: ItemPaymentCategoryItemBinding, paymentCategoryItemAdapter: PaymentCategoryItemAdapter, paymentCategoryItemViewHolder: PaymentCategoryItemViewHolder) {
            binding.radioButton.isSelected = true

            val paymentCategoryActivity: PaymentCategoryActivity = paymentCategoryItemAdapter.activity
            val item: PaymentCategoryItem =
                (paymentCategoryItemAdapter.items as List<PaymentCategoryItem>)[paymentCategoryItemViewHolder.adapterPosition]

            // Only the exact paymentType "PaymentRequest" yields the payment-in event; any other
            // value logs payment-out.
            val eventName: String =
                if (paymentCategoryActivity.paymentType == "PaymentRequest") {
                    "choose_category_payment_in"
                } else {
                    "choose_category_payment_out"
                }

            // The event carries the item's title as use_case and its name as category.
            AppAnalytics.logEventWithProps(
                eventName,
                AppAnalytics.PropBuilder().apply {
                    putValue("use_case", item.title)
                    putValue("category", item.name)
                },
                true,
                true
            )

            // The chosen item goes back under the key payment_category with RESULT_OK, and finish
            // closes the picker so the caller receives it.
            val resultIntent = Intent()
            resultIntent.putExtra("payment_category", item)
            paymentCategoryActivity.setResult(RESULT_OK, resultIntent)
            paymentCategoryActivity.finish()
        }
    }

    interface Callback

}
