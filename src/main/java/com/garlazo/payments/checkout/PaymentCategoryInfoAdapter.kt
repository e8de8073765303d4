/*
 * Binds PaymentCategoryItem values to rows, showing the name as the title and the description as
 * the subtitle. Callers assign items directly and must notify the adapter themselves, as
 * PaymentCategoriesInfoFragment does after setting them.
 */
package com.garlazo.payments.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemPaymentCategoryInfoBinding
import com.garlazo.payments.data.model.PaymentCategoryItem

class PaymentCategoryInfoAdapter : RecyclerView.Adapter<PaymentCategoryInfoAdapter.PaymentCategoryInfoViewHolder>() {

    /**
     * Assigning a new list does not redraw any rows; a notify call must follow.
     */
    var items: ArrayList<PaymentCategoryItem> = arrayListOf()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PaymentCategoryInfoViewHolder, position: Int) {
        // position stays within items only as long as the list is never changed without a matching
        // notify.
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentCategoryInfoViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = ItemPaymentCategoryInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentCategoryInfoViewHolder(binding)
    }

    inner class PaymentCategoryInfoViewHolder(private val binding: ItemPaymentCategoryInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Both texts are set on every bind, so a recycled row never shows the previous category's
         * text.
         */
        fun bind(category: PaymentCategoryItem) {
            binding.subtitleText.text = category.description
            binding.titleText.text = category.name
        }
    }
}
