/*
 * Renders the steps of a payment as a vertical timeline in a ListAdapter, where DiffUtil compares
 * steps by their toString output. Before each bind, onBindViewHolder writes hasNextTimestamp and
 * hasPreviousTimestamp onto the step from its neighbours. bind then uses those flags, together
 * with the state and timestamp, to choose colors, the icon and which texts show. Every row shares
 * the adapter-wide expanded flag, which the expand/collapse label flips through onToggleClick,
 * reporting the new value to toggleCallback. paymentMethod and orderStatus are set from outside
 * and read at bind time.
 */
package com.garlazo.payments.adapters

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.databinding.ItemPaymentHistoryDetailTimelineBinding
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.PaymentProgress
import com.garlazo.ui_component.R
import com.garlazo.utils.ComponentUtil
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setSingleClickListener
import com.garlazo.utils.setGone
import com.garlazo.utils.visibilityOf

import java.util.Date

/**
 * toggleCallback receives the new expanded value after every toggle, while the adapter itself only
 * changes the label text.
 */
class PaymentHistoryTimelineAdapter(
    val toggleCallback: (expanded: Boolean) -> Unit,
) : ListAdapter<PaymentProgress, PaymentHistoryTimelineAdapter.PaymentHistoryTimelineViewHolder>(
    ItemDiffCallback()
) {

    /**
     * Both checks compare toString, so two steps count as the same item only when their whole
     * string form matches. Any change to a step is therefore seen as a removal plus an insertion,
     * not an update.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<PaymentProgress>() {
        override fun areItemsTheSame(oldItem: PaymentProgress, newItem: PaymentProgress) =
            oldItem.toString() == newItem.toString()

        override fun areContentsTheSame(oldItem: PaymentProgress, newItem: PaymentProgress) =
            oldItem.toString() == newItem.toString()
    }

    /**
     * Only the tapped row's label is updated here. Other rows pick up the new label when they are
     * rebound, because bind reads the same flag.
     */
    internal fun onToggleClick(binding: ItemPaymentHistoryDetailTimelineBinding) {
        expanded = !expanded
        toggleCallback(expanded)

        binding.statusText.text = binding.statusText.context.getString(
            if (expanded) R.string.collapse_all
            else R.string.expand_all
        )
    }

    inner class PaymentHistoryTimelineViewHolder(
        private val binding: ItemPaymentHistoryDetailTimelineBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n", "NewApi")
        fun bind(
            item: PaymentProgress,
            isLast: Boolean,
            hasAdditionalInfo: Boolean = false,
            orderStatus: String?
        ) {
            val paidTimestamp = item.timestamp
            // The title shows only for a PAID step that has a timestamp and a false
            // hasNextTimestamp, and only once more than 72,000,000 ms (20 hours) have passed since
            // that timestamp. For example, a step paid 21 hours ago gives 75,600,000 ms, so the
            // title is visible.
            if (item.state == "PAID" && paidTimestamp != null && !item.hasNextTimestamp) {
                val timestampMillis = Date().time - DateTimeUtils.parseUtcMillis(paidTimestamp)
                if (timestampMillis > 72_000_000L) {
                    binding.titleText.visibility = View.VISIBLE
                } else {
                    binding.titleText.visibility = View.GONE
                }
            } else {
                binding.titleText.visibility = View.GONE
            }
            // isLast is true only for the final position, so every step but the last draws the
            // connecting divider.
            binding.topDivider.visibility = visibilityOf(!isLast)
            binding.amountText.text = item.description
            binding.noteText.text = item.formattedTimestamp
            ComponentUtil.setVisible(binding.noteText, paidTimestamp.isNotNullOrEmpty())

            binding.timeText.text = item.additional_info
            ComponentUtil.setVisible(binding.timeText, hasAdditionalInfo)

            val context = binding.root.context
            // Branch order decides the style. A state found in STATUS_RED_LIST after lowercasing
            // wins over everything. Next, COMPLETED with no own timestamp but a timestamped next
            // step, PENDING with a timestamp and no timestamped previous step, and REFUNDING or
            // HOLD all get the green tick. UNHOLD gets the primary wallet icon, any other step
            // without a timestamp is grey, and the rest are primary.
            val display =
                if (PaymentHistory.STATUS_RED_LIST.contains(item.state.lowercase())) {
                    mapOf(
                        "text_color" to ContextCompat.getColor(context, R.color.errorRed),
                        "icon_res" to R.drawable.ic_filled_circle,
                        "icon_color" to ContextCompat.getColor(context, R.color.errorRed)
                    )
                } else {

                    if (item.state.equals("COMPLETED", true) &&
                        paidTimestamp.isNullOrBlank() && item.hasNextTimestamp
                    ) {
                        mapOf(
                            "text_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100
                            ),
                            "icon_res" to R.drawable.ic_tick_filled,
                            "icon_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100_only
                            )
                        )

                    } else if (item.state.equals("PENDING", true) &&
                        paidTimestamp.isNotNullOrBlank() && !item.hasPreviousTimestamp
                    ) {
                        mapOf(
                            "text_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100
                            ),
                            "icon_res" to R.drawable.ic_tick_filled,
                            "icon_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100_only
                            )
                        )

                    } else if (item.state.equals("REFUNDING", true) ||
                        item.state.equals("HOLD", true)
                    ) {
                        mapOf(
                            "text_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100
                            ),
                            "icon_res" to R.drawable.ic_tick_filled,
                            "icon_color" to ContextCompat.getColor(
                                context,
                                R.color.generic_green_100_only
                            )
                        )
                    } else if (item.state.equals("UNHOLD", true)) {
                        mapOf(
                            "text_color" to ContextCompat.getColor(context, R.color.primary_100),
                            "icon_res" to R.drawable.ic_wallet_circle,
                            "icon_color" to ContextCompat.getColor(context, R.color.primary_100)
                        )
                    } else if (paidTimestamp.isNullOrEmpty()) {

                        mapOf(
                            "text_color" to ContextCompat.getColor(context, R.color.black_40),
                            "icon_res" to R.drawable.ic_wallet_circle,
                            "icon_color" to ContextCompat.getColor(context, R.color.black_40)
                        )
                    } else {
                        mapOf(
                            "text_color" to ContextCompat.getColor(context, R.color.primary_100),
                            "icon_res" to R.drawable.ic_wallet_circle,
                            "icon_color" to ContextCompat.getColor(context, R.color.primary_100)
                        )
                    }
                }

            // mutate() gives this row's divider background its own state, so the color filter does
            // not spread to other views that share the drawable.
            display["text_color"]?.let {
                binding.amountText.setTextColor(it)
                binding.noteText.setTextColor(it)
                binding.topDivider
                    .background.mutate()
                    .colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            }
            display["icon_res"]?.let {
                binding.iconView.setImageResource(it)
            }
            display["icon_color"]?.let {
                binding.iconView.setColorFilter(it, PorterDuff.Mode.SRC_ATOP)
            }

            // hide and show the expandable text based on payment's state
            visibilityOf(orderStatus == "PAID" && item.state == "PAID").apply {
                binding.statusText.visibility = this
                if (binding.statusText.visibility == View.VISIBLE && paymentMethod == "QRIS") {
                    binding.statusText.setGone()
                }

                // The listener is reattached on every bind, so it always toggles using the binding
                // of the row it sits on.
                binding.statusText.setSingleClickListener(500L) {
                    onToggleClick(binding)
                }
            }

            // This is set outside the visibility block so the label matches the shared flag even
            // on rows where it is hidden.
            binding.statusText.text = binding.statusText.context.getString(
                if (expanded) R.string.collapse_all
                else R.string.expand_all
            )
        }
    }

    /**
     * Read on every bind, so a change affects only rows bound afterwards.
     */
    var paymentMethod: String? = null

    /**
     * Passed to bind as its orderStatus argument, which shadows this property inside the holder.
     */
    var orderStatus: String? = null

    /**
     * Shared by all rows, starts collapsed, and is changed only by onToggleClick.
     */
    private var expanded = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PaymentHistoryTimelineViewHolder(
            ItemPaymentHistoryDetailTimelineBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: PaymentHistoryTimelineViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            val hasAdditionalInfo = item.additional_info?.isNotEmpty() == true
            // The flags are written onto the step objects before bind reads them. The first step
            // never gets hasPreviousTimestamp here, and the last never gets hasNextTimestamp, so
            // both keep whatever values their objects already had. For example, with steps [A with
            // a timestamp, B without], A gets hasNextTimestamp = false and B gets
            // hasPreviousTimestamp = true.
            if (position < itemCount - 1)
                item.hasNextTimestamp = getItem(position + 1).timestamp != null
            if (position > 0)
                item.hasPreviousTimestamp = getItem(position - 1).timestamp != null
            holder.bind(item, position == itemCount - 1, hasAdditionalInfo, orderStatus)
        }
    }
}
