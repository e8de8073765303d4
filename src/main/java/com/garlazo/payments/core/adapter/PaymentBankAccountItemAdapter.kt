/*
 * Renders a paged list of bank accounts as rows, each optionally topped by a section heading and
 * showing a bank logo, holder name, a bank-and-masked-number line and an action icon.
 * PagingDataAdapter supplies the items and uses the companion DiffUtil callback to match rows.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder hands each non-null item to
 * the holder's bind. bind writes every view and wires clicks to the Callback. isSelectable and
 * isEditable together choose the action icon and the callback that icon fires, while inactive
 * accounts get an overlay and listeners that do nothing.
 */
package com.garlazo.payments.core.adapter

import com.garlazo.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutPaymentBankAccountItemBinding
import com.garlazo.payments.core.model.BankAccountDetail
import com.garlazo.payments.widget.BankAccountDetailView
import com.garlazo.utils.Utilities
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.garlazo.utils.setCompoundDrawables
import com.bumptech.glide.Glide

class PaymentBankAccountItemAdapter(
    val isSelectable: Boolean,
    private val callback: BankAccountDetailView.Callback,
    val isEditable: Boolean
) : PagingDataAdapter<BankAccountDetail, PaymentBankAccountItemAdapter.BankAccountViewHolder>(
    diffCallback
) {
    companion object {
        /**
         * Rows count as the same item when their accountId values are equal, so two items that
         * both have a null accountId also match. Contents use data-class equality across all seven
         * fields, nested objects included.
         */
        val diffCallback = object : DiffUtil.ItemCallback<BankAccountDetail>() {
            override fun areItemsTheSame(
                oldItem: BankAccountDetail,
                newItem: BankAccountDetail
            ): Boolean = oldItem.accountId == newItem.accountId

            override fun areContentsTheSame(
                oldItem: BankAccountDetail,
                newItem: BankAccountDetail
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: BankAccountViewHolder, position: Int) {
        // getItem can return null for a placeholder position. Such a row is not bound and keeps
        // whatever a recycled holder last showed.
        val item = getItem(position)
        item?.let {
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAccountViewHolder {
        val binding = LayoutPaymentBankAccountItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BankAccountViewHolder(binding)
    }


    /**
     * Declared inner so bind can read the adapter's isEditable, isSelectable and callback.
     */
    inner class BankAccountViewHolder(private val binding: LayoutPaymentBankAccountItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(bankAccountDetail: BankAccountDetail) {
            val accountDetailView = binding.accountDetailCopy
            with(accountDetailView.binding) {
                val decoration = bankAccountDetail.decoration
                // Visibility is set in both branches because holders are recycled, so a row
                // without a decoration must hide a heading left over from an earlier item.
                if (decoration != null) {
                    vSectionSeparator.setVisible()
                    // Only these two types set a drawable. Any other type keeps whatever drawable
                    // the view already had.
                    if (decoration.type == "FAVOURITE_SECTION_HEADING") {
                        tvSectionHeading.setCompoundDrawables(R.drawable.payment_bank_account_item_icon_4)
                    } else if (decoration.type == "RECENT_SECTION_HEADING") {
                        tvSectionHeading.setCompoundDrawables(R.drawable.payment_bank_account_item_icon)
                    }
                    tvSectionHeading.text = decoration.title
                    tvSectionHeading.setVisible()
                } else {
                    vSectionSeparator.setGone()
                    tvSectionHeading.setGone()
                }

                // A null logo URL or a failed load shows the same fallback drawable as the
                // placeholder.
                Glide.with(accountDetailView.context)
                    .load(bankAccountDetail.bankDetail?.logo)
                    .placeholder(R.drawable.payment_event_icon_2)
                    .error(R.drawable.payment_event_icon_2)
                    .into(ivBankLogo)

                tvAccountHolderName.text = bankAccountDetail.accountDetail?.holderName
                // Kotlin templates print null as "null", so bankName "X" with no masked number
                // renders as "X - null".
                tvBankAccountNumber.text =
                    "${bankAccountDetail.bankDetail?.bankName} - ${bankAccountDetail.accountDetail?.maskedNumber}"

                // The branches are checked in order. For example, isEditable=false with
                // isSelectable=false gives icon_2 whatever the favourite flag is.
                if (isEditable && bankAccountDetail.flags?.favourite == true) {
                    ivAction.setImageResource(R.drawable.payment_bank_account_item_icon_3)
                } else if (!isSelectable) {
                    ivAction.setImageResource(R.drawable.payment_bank_account_item_icon_2)
                } else {
                    ivAction.setImageResource(R.drawable.payment_bank_account_item_icon_3)
                }

                if (bankAccountDetail.flags?.active == true) {
                    vDisabledOverlay.setGone()
                    baMessage.setGone()
                    // Listeners are replaced on every bind, so a recycled row never keeps the
                    // handler of a previous account.
                    root.setSingleClickListener(500L) {
                        callback.onItemClicked(bankAccountDetail)
                    }
                    // This uses the same branch order as the icon choice, so the click matches the
                    // icon shown. The first branch passes false, since favourite is true there,
                    // and the last passes the opposite of the current flag.
                    ivAction.setSingleClickListener(500L) {
                        if (isEditable && bankAccountDetail.flags?.favourite == true) {
                            callback.onFavoriteChanged(bankAccountDetail, bankAccountDetail.flags?.favourite != true)
                        } else if (!isSelectable) {
                            callback.onRemoveRequested(bankAccountDetail)
                        } else {
                            callback.onFavoriteChanged(bankAccountDetail, bankAccountDetail.flags?.favourite != true)
                        }
                    }
                } else {
                    vDisabledOverlay.setVisible()
                    // Inactive accounts ignore clicks
                    root.setSingleClickListener(500L) {}
                    ivAction.setSingleClickListener(500L) {}
                    val message = bankAccountDetail.message
                    // Only ERROR messages appear. Null text falls back to a string resource, the
                    // CTA text marks the clickable span, and its redirect, which may be null, goes
                    // to onCtaClicked.
                    if (message != null && message.type == "ERROR") {
                        val text = message.text ?: accountDetailView.context.getString(R.string.payment_bank_account_item_text)
                        baMessage.addText(
                            Utilities.makeSectionOfTextClickable(text, message.cta?.text) {
                                callback.onCtaClicked(message.cta?.redirect)
                            }
                        )
                        baMessage.setVisible()
                    } else {
                        baMessage.setGone()
                    }
                }
            }
        }
    }
}
