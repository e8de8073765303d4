/*
 * Renders a paged list that mixes date separator rows with history rows, drawing each history row
 * either as a card transaction or as an order, depending on a flag given at construction. For each
 * position, getItemViewType maps the item's kind to a ViewType ordinal, onCreateViewHolder builds
 * the matching holder from that ordinal, and onBindViewHolder casts to that holder and binds the
 * item. The companion object is the DiffUtil callback handed to PagingDataAdapter. Clicks on a
 * bound row go through onItemClick to the constructor callback.
 */
package com.garlazo.activities.edc.cardhistory.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.edc.cardhistory.enums.TransactionType
import com.garlazo.activities.edc.cardhistory.model.HistoryItem
import com.garlazo.activities.edc.cardhistory.viewmodel.HistoryListItem
import com.garlazo.databinding.ItemListCardHistoryBinding
import com.garlazo.databinding.LayoutSeparatorItemBinding
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setGone
import com.garlazo.utils.singleClick
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf

/**
 * Date pattern used for the row date in both binding branches: day, short month name, year, then
 * 24-hour time.
 */
private const val TRANSACTION_DETAIL_FORMAT = "dd MMM yyyy, HH:mm"

/**
 * Only the exact value "transaction" for isEdcOrderHistory selects the card-transaction layout,
 * and every other value selects the order layout. The context supplies all strings shown in the
 * rows.
 */
class TransactionHistoryAdapter(
    private val context: Context,
    private val isEdcOrderHistory: String,
    private val onClickListenerCallback: (HistoryItem) -> Unit
) : PagingDataAdapter<HistoryListItem, RecyclerView.ViewHolder>(Companion) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item at this position is skipped and left unbound. The casts hold only because
        // getItemViewType mapped the same item kind to the matching holder type.
        getItem(position)?.let { item ->
            when (item) {
                is HistoryListItem.HistoryItemSeparator -> (holder as SeparatorViewHolder).bind(item.data)
                is HistoryListItem.HistoryItem -> (holder as TransactionIteMViewHolder).bind(item.historyItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = ItemListCardHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val seperatorItemBinding = LayoutSeparatorItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The view type is the ordinal returned by getItemViewType. HISTORY_ITEM gets the
        // transaction holder, and any other value gets the separator holder.
        return if (viewType == ViewType.HISTORY_ITEM.ordinal) {
            TransactionIteMViewHolder(itemBinding)
        } else {
            SeparatorViewHolder(seperatorItemBinding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is HistoryListItem.HistoryItemSeparator -> ViewType.SEPARATOR.ordinal
            is HistoryListItem.HistoryItem -> ViewType.HISTORY_ITEM.ordinal
            else -> {
                // Any item that is neither kind, null included, throws here, so a position that
                // has not been loaded yet fails instead of drawing an empty row.
                throw UnsupportedOperationException(Exception())
            }
        }
    }

    /**
     * Serves both as the diff callback and as the holder of the ViewType enum, whose ordinals are
     * the view type integers.
     */
    companion object : DiffUtil.ItemCallback<HistoryListItem>() {
        enum class ViewType {
            HISTORY_ITEM,
            SEPARATOR
        }

        /**
         * True only when both items are history rows with the same id. Mixed kinds give false.
         */
        private fun compareHistoryItem(
            oldItem: HistoryListItem,
            newItem: HistoryListItem
        ) = oldItem is HistoryListItem.HistoryItem
                && newItem is HistoryListItem.HistoryItem
                && oldItem.historyItem.id == newItem.historyItem.id

        /**
         * Separators have no id, so two separators count as the same item when their date text is
         * equal.
         */
        private fun compareSeparator(
            oldItem: HistoryListItem,
            newItem: HistoryListItem
        ) = oldItem is HistoryListItem.HistoryItemSeparator
                && newItem is HistoryListItem.HistoryItemSeparator
                && oldItem.data == newItem.data

        /**
         * For example, an old and a new history row both with id 42 are the same item, and
         * areContentsTheSame then decides whether the row is rebound. A separator and a history
         * row are never the same item.
         */
        override fun areItemsTheSame(oldItem: HistoryListItem, newItem: HistoryListItem) =
            compareHistoryItem(oldItem, newItem) || compareSeparator(oldItem, newItem)


        override fun areContentsTheSame(
            oldItem: HistoryListItem, newItem: HistoryListItem
        ) = oldItem == newItem
    }

    inner class TransactionIteMViewHolder(val binding: ItemListCardHistoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: HistoryItem) {
            if (isEdcOrderHistory == "transaction") {
                // Status is matched exactly and case-sensitively. Any value other than SUCCESS or
                // PENDING, null included, shows as failed in red.
                when (data.status) {
                    "SUCCESS" -> {
                        binding.statusText.text = context.getString(R.string.success)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.textPrimary))
                    }
                    "PENDING" -> {
                        binding.statusText.text = context.getString(R.string.processing)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.filled_text_primary))
                    }
                    else -> {
                        binding.statusText.text = context.getString(R.string.failed)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.red))
                    }
                }
                // A balance inquiry has no amount, so the amount view is hidden and dateText holds
                // the label. The else branch must make the amount visible again, because a
                // recycled holder may still have it hidden.
                if(data.type == TransactionType.BALANCE_INQUIRY.type) {
                    binding.amountText.setGone()
                    binding.dateText.text = context.getString(R.string.balance_inquiry)
                    binding.iconImage.setImageDrawable(ContextCompat.getDrawable(binding.iconImage.context, R.drawable.balanceinqury))
                }
                else {
                    binding.amountText.setVisible()
                    binding.amountText.text = Utility.formatCurrencyOrZero(data.amount)
                    binding.dateText.text = context.getString(R.string.amount)
                    binding.iconImage.setImageDrawable(ContextCompat.getDrawable(binding.iconImage.context, R.drawable.payment))
                }
                // Title is the localized label, a space, then the reference number.
                binding.titleText.text = context.getString(R.string.reference_number) + " " + data.referenceNumber
                binding.transactionDateText.text = DateTimeUtils.formatUtcDateTime(data.date, TRANSACTION_DETAIL_FORMAT)
            }
            else {
                binding.titleText.setGone()
                // Only a planType of exactly "RENTAL" gets the rental label. Any other value, null
                // included, gets the purchase label.
                binding.dateText.text = if(data.planType == "RENTAL")context.getString(R.string.rentla_amount) else context.getString(R.string.purchase_amount)
                binding.amountText.visibility = visibilityOf(data.orderAmount.isNotNullOrBlank())
                binding.amountText.text = Utility.formatCurrencyOrZero(data.orderAmount?.toDouble())
                binding.transactionDateText.text = DateTimeUtils.formatUtcDateTime(data.paymentDate, TRANSACTION_DETAIL_FORMAT)
                binding.iconImage.setImageDrawable(ContextCompat.getDrawable(binding.iconImage.context , R.drawable.ic_edc_history))
                // The first matching branch wins. The paymentStatus checks ignore case, and a null
                // paymentStatus matches none of them. CANCELLED is tested on status, not
                // paymentStatus, so a row with status CANCELLED but paymentStatus "paid" shows as
                // paid. UNASSIGNED counts as expired only when paymentLinkExpired is true. With
                // false or null it falls through to waiting for payment.
                when {
                    data.paymentStatus.equals("REFUNDED", true) -> {
                        binding.statusText.text = context.getString(R.string.refund_status)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.textPrimary))
                    }
                    data.paymentStatus.equals("REFUNDING_FAILED", true) -> {
                        binding.statusText.text = context.getString(R.string.refund_failed)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.red))
                    }
                    data.paymentStatus.equals("REFUNDING", true) -> {
                        binding.statusText.text = context.getString(R.string.refunding_status)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.filled_text_primary))
                    }
                    data.paymentStatus.equals("PAID", true) -> {
                        binding.statusText.text = context.getString(R.string.paid)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.textPrimary))
                    }
                    data.status.equals("CANCELLED", true) -> {
                        binding.statusText.text = context.getString(R.string.cancelled)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.red))
                    }
                    data.paymentStatus.equals("UNASSIGNED", true)  && data.paymentLinkExpired == true-> {
                        binding.statusText.text = context.getString(R.string.card_transaction_status_expired)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.red))
                    }
                    else -> {
                        binding.statusText.text = context.getString(R.string.waiting_for_payment)
                        binding.statusText.setTextColor(ContextCompat.getColor(binding.statusText.context, R.color.filled_text_primary))
                    }
                }
            }
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows, not an earlier one.
            binding.root.singleClick { onItemClick(data) }
        }
    }

    internal fun onItemClick(data: HistoryItem) {
                onClickListenerCallback.invoke(data)
    }

    inner class SeparatorViewHolder(val binding: LayoutSeparatorItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(date: String) {
            // Today's date is formatted with the pattern "dd MMM yyyy" on each bind, and the
            // separator text must match it exactly to show "Hari ini". Any other text, such as
            // yesterday's date, is shown as it is.
            val todayStr = DateTimeUtils.formatTimestamp(System.currentTimeMillis(), "dd MMM yyyy")
            binding.separatorText.text = if (date == todayStr) "Hari ini" else date
        }
    }
}
