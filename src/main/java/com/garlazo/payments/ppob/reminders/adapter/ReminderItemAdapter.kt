package com.garlazo.payments.ppob.reminders.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.databinding.ReminderItemBinding
import com.garlazo.payments.constants.PpobConst
import com.garlazo.payments.data.model.ppob.RemindersItem
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

/**
 * Paging adapter for reminder rows. Click callbacks only ever receive a non-null item.
 */
class ReminderItemAdapter(private val onItemClick: (item: RemindersItem) -> Unit) :
    PagingDataAdapter<RemindersItem, ReminderItemAdapter.ReminderProductViewHolder>(diffCallback) {

    companion object {
        /**
         * Rows count as the same reminder when their ids match. A row is rebound only when equals
         * reports a change.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<RemindersItem>() {
            override fun areItemsTheSame(oldItem: RemindersItem, newItem: RemindersItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RemindersItem,
                newItem: RemindersItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: ReminderProductViewHolder, position: Int) {
        // getItem may return null for an item not yet loaded, so bind accepts a null product.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReminderProductViewHolder {
        val itemBinding =
            ReminderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReminderProductViewHolder(itemBinding)
    }

    inner class ReminderProductViewHolder(private val binding: ReminderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(product: RemindersItem?) {
            binding.amountText.text = product?.cutomerProfile?.alias
            // A resource id of 0 sets no drawable, which clears a star left on a recycled row.
            binding.amountText.setCompoundDrawablesWithIntrinsicBounds(
                if (product?.cutomerProfile?.isFavorite == true) R.drawable.ic_star_reminder_icon else 0,
                0, 0, 0)

            // A missing or unmapped category goes through intOrZero, so the icon resource may be
            // 0.
            binding.iconImage.setImageResource(
                PpobConst.categoryBannerResIds[product?.cutomerProfile?.category ?: ""].orZero())

            // PASCABAYAR rows show a fixed label and no due date.
            if (product?.cutomerProfile?.category == "PASCABAYAR") {
                binding.subtitleText.text =
                    binding.subtitleText.context.getString(R.string.ppob_listrik)
            } else {
                val categoryLabel = binding.subtitleText.context.getString(
                    PpobConst.categoryLabelResIds[product?.product?.category ?: ""] ?: R.string.ppob_listrik)
                // Due date arrives as "yyyy-MM-dd" in UTC; an unparsable value falls back to 0
                val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dueDateTimestamp = try {
                    dateFormat.parse(product?.dueDate).time
                } catch (e: ParseException) {
                    e.printStackTrace()
                    0L
                }
                binding.subtitleText.text = binding.subtitleText.context.getString(
                    R.string.payments_ppob_text_payment_due_date,
                    categoryLabel,
                    DateTimeUtils.formatTimestamp(dueDateTimestamp, "MMM dd"))
            }

            // There is no else branch, so an unlisted status keeps the visibility from the row's
            // previous bind. Every branch must set all five views.
            when (product?.status) {
                "REMINDER_ORDER_CREATED" -> {
                    binding.firstButton.setVisible()
                    binding.secondButton.setGone()
                    binding.thirdButton.setGone()
                    binding.titleText.setGone()
                    binding.firstButton.text =
                        binding.firstButton.context.getString(R.string.ppob_text_cta_order)
                    binding.dateText.setGone()
                }
                "REMINDER_ORDER_EXPIRED", "REMINDER_ORDER_FAILED" -> {
                    binding.firstButton.setVisible()
                    binding.secondButton.setGone()
                    binding.thirdButton.setGone()
                    binding.titleText.setGone()
                    binding.firstButton.text =
                        binding.firstButton.context.getString(R.string.ppob_text_cta_order_again)
                    binding.dateText.setVisible()
                    if (product?.status == "REMINDER_ORDER_EXPIRED") {
                        binding.dateText.text =
                            binding.firstButton.context.getString(R.string.ppob_text_order_expired)
                    } else {
                        binding.dateText.text =
                            binding.firstButton.context.getString(R.string.ppob_text_order_failed)
                    }
                }
                "REMINDER_PAID" -> {
                    binding.firstButton.setGone()
                    binding.secondButton.setGone()
                    binding.thirdButton.setGone()
                    binding.titleText.setVisible()
                    binding.titleText.text =
                        Utility.formatCurrencyOrZero(product?.product?.itemPrice)
                    binding.dateText.setGone()
                    // Only paid rows make the whole row clickable. Repeated taps within 500 ms are
                    // ignored.
                    binding.root.setSingleClickListener(500L) {
                        this@ReminderItemAdapter.onItemClick(product)
                    }
                }
                "REMINDER_SENT" -> {
                    binding.firstButton.setGone()
                    binding.secondButton.setVisible()
                    binding.thirdButton.setGone()
                    binding.titleText.setGone()
                    binding.dateText.setGone()
                }
                "REMINDER_BILL_CHECKED", "ELIGIBLE_FOR_REMINDER" -> {
                    binding.firstButton.setGone()
                    binding.secondButton.setGone()
                    binding.thirdButton.setVisible()
                    binding.titleText.setGone()
                    binding.dateText.setGone()
                }
            }
            // Listeners are set again on every bind so they capture this row's product and not
            // that of an earlier bind. A null product triggers nothing.
            binding.thirdButton.setOnClickListener {
                if (product != null) onItemClick(product)
            }
            binding.firstButton.setOnClickListener {
                if (product != null) onItemClick(product)
            }
            binding.secondButton.setOnClickListener {
                if (product != null) onItemClick(product)
            }
        }
    }
}
