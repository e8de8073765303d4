/*
 * Shows payment history entries in a RecyclerView, building each row as a full payment row or a
 * load-more row according to the item's own viewType. submitList replaces both items and allItems
 * and redraws the whole list. After that, items drives the count, the view types and the binding.
 * Each payment row shows a name, a date, status text and icon from PaymentUtils, an unsigned
 * amount, and optional price and history-detail labels read from the item's tags. Tapping a row
 * opens PaymentHistoryDetailsActivity through onItemClick.
 */
package com.garlazo.payments.adapters

import android.view.View
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.databinding.ItemListPaymentHistoryBinding
import com.garlazo.databinding.ItemLoadMoreBinding
import com.garlazo.payments.PaymentHistoryDetailsActivity
import com.garlazo.payments.PaymentsActivity
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.setVisible
import com.garlazo.utils.visibilityOf
import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.math.abs

/**
 * Holds the PaymentsActivity so that onItemClick can start the detail screen from it. items is the
 * list read for counting and binding, and submitList also copies it into allItems.
 */
@SuppressLint("SetTextI18n")
class PaymentHistoryAdapter(
    private val activity: PaymentsActivity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Callback {}

    /**
     * Afterwards both properties point to the same list instance. notifyDataSetChanged rebinds
     * every row because no diff is computed.
     */
    fun submitList(list: List<PaymentHistory>) {
        items = list
        allItems = list
        notifyDataSetChanged()
    }

    val searchQuery = ""

    var items: List<PaymentHistory> = emptyList()

    /**
     * It is lateinit, so reading it before the first submitList throws
     * UninitializedPropertyAccessException.
     */
    lateinit var allItems: List<PaymentHistory>

    override fun getItemCount(): Int = items.size

    /**
     * The value returned here reaches onCreateViewHolder as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Only view type 0 gets a payment row; any other value gets the load-more row.
        return if (viewType == 0) {
            val binding = ItemListPaymentHistoryBinding.inflate(inflater, parent, false)
            PaymentHistoryViewHolder(binding)
        } else {
            val binding = ItemLoadMoreBinding.inflate(inflater, parent, false)
            LoadMorePaymentHistoryViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Dispatch is on the holder's class rather than on the view type, so each holder is bound
        // with its own bind method.
        if (holder is PaymentHistoryViewHolder)
            holder.bind(items[position])
        else if (holder is LoadMorePaymentHistoryViewHolder)
            holder.bind()
    }

    internal fun onItemClick(item: PaymentHistory, view: View) {
        // EDC adapter payments have no detail screen
        if (item.detailService?.equals("EDC_ADAPTER", true) != true) {
            // CASHBACK_SETTLEMENT, in any case, opens the detail screen as type OUT. Every other
            // type, null included, is passed through unchanged.
            val type = item.type
            val linkType = if (type.equals("CASHBACK_SETTLEMENT", true)) {
                "OUT"
            } else {
                type
            }
            val customerId: String? = item.customerId
            // A missing orderId is replaced instead of being sent as null, while a null customerId
            // is passed as it is.
            val orderId = item.orderId ?: ""
            activity.startActivity(
                PaymentHistoryDetailsActivity.createIntentWithDefaults(
                    activity,
                    customerId,
                    orderId,
                    linkType,
                    item.displayName,
                    false
                )
            )
        }
    }

    inner class PaymentHistoryViewHolder(
        private val binding: ItemListPaymentHistoryBinding
    ) : RecyclerView.ViewHolder(binding.rootLayout) {

        /**
         * Shows abs(balance), so -25000.0 and 25000.0 render the same text. Any distinction
         * between them has to come from the text style that PaymentUtils returns for the type and
         * status.
         */
        private fun setPaymentAmount(
            type: String?,
            status: String?,
            balance: Double
        ) {
            binding.firstText.text = Utility.formatCurrencyOrZero(abs(balance))

            // When the map has no text_style entry, the text appearance is left untouched.
            PaymentUtils.getStatusTextStyle(type, status)["text_style"]?.let { textStyle ->
                TextViewCompat.setTextAppearance(binding.firstText, textStyle as Int)
            }
        }

        /**
         * Highlights the first case-insensitive match of searchText in displayName, with positions
         * taken from the lowercased strings. For example, "Budi Santoso" with "san" gives start 5
         * and end 8, so "San" is colored colorPrimary. With a null argument or no match, the plain
         * name is set.
         */
        private fun updateTextWithQuery(
            view: TextView,
            displayName: String?,
            searchText: String?
        ) {
            if (displayName != null && searchText != null) {
                if (displayName.contains(searchText, true)) {
                    val startIndex =
                        displayName.lowercase().indexOf(searchText.lowercase())
                    val endIndex = startIndex + searchText.lowercase().length
                    val spannableDisplayName = SpannableString(displayName)
                    spannableDisplayName.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(
                                view.context,
                                R.color.colorPrimary
                            )
                        ),
                        startIndex,
                        endIndex,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    view.text = spannableDisplayName
                } else {
                    view.text = displayName
                }
            } else {
                view.text = displayName
            }
        }

        fun bind(item: PaymentHistory) {
            // The listener is set on every bind, so a recycled row opens the item it currently
            // shows.
            binding.rootLayout.setOnClickListener { onItemClick(item, it) }
            // searchQuery is a val, so every row is passed the same query.
            updateTextWithQuery(binding.fifthText, item.displayName, searchQuery)
            binding.secondText.text = item.formattedDate()

            val transactionStatus = PaymentUtils.getTransactionStatusDisplay(
                binding.sixthText.context,
                item.type,
                item.status
            )
            val icon = binding.iconImage
            // With no status mapping, the text is cleared and the icon made transparent, so a
            // recycled row keeps none of its previous status.
            if (transactionStatus != null) {
                transactionStatus["text_message"]?.let { binding.sixthText.text = it as String }
                transactionStatus["icon_res"]?.let { icon.setImageResource(it as Int) }
                transactionStatus["text_style"]?.let {
                    TextViewCompat.setTextAppearance(
                        binding.sixthText, it as Int
                    )
                }
            } else {
                binding.sixthText.text = ""
                icon.setImageResource(android.R.color.transparent)
            }

            setPaymentAmount(item.type, item.status, item.amount.orZero())


            // adapterPosition is compared with the last index of items, so the divider is hidden
            // only under the final row.
            binding.secondDivider.visibility = visibilityOf(adapterPosition != items.size - 1)

            val tags = item.tags
            // Both tags are optional, and a null tags map hides both labels.
            val historyDetailTag = tags?.get("TAG_HISTORY_DETAIL")
            val priceTag = tags?.get("TAG_PRICE_LABEL")
            val priceLabelTextView = binding.seventhText
            if (priceTag != null) {
                priceLabelTextView.setVisible()
                priceLabelTextView.setHtmlText(priceTag.displayText)
                // Color.parseColor throws on a color string it cannot parse. The catch then falls
                // back to black_80 and reports the exception to Crashlytics instead of failing the
                // bind.
                try {
                    priceLabelTextView.setTextColor(
                        Color.parseColor(
                            priceTag.textColor
                                ?: ""
                        )
                    )
                } catch (e: Exception) {
                    priceLabelTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.black_80
                        )
                    )
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
                val background = priceLabelTextView.background
                // The background color is applied as an SRC_ATOP filter on the GradientDrawable. A
                // failed parse clears the filter rather than keeping one left from a previous row.
                // A label whose background is not a GradientDrawable is hidden, even though its
                // text was just set.
                if (background is GradientDrawable) {
                    try {
                        background.colorFilter =
                            PorterDuffColorFilter(
                                Color.parseColor(
                                    priceTag.backgroundColor
                                        ?: ""
                                ), PorterDuff.Mode.SRC_ATOP
                            )
                    } catch (e: Exception) {
                        background.colorFilter = null
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    priceLabelTextView.setGone()
                }
            } else {
                priceLabelTextView.setGone()
            }

            val historyTextView = binding.eighthText
            if (historyDetailTag != null) {
                historyTextView.setVisible()
                historyTextView.text = historyDetailTag.displayText
                // Unlike the price label, this color is parsed only when it is non-empty. Both the
                // missing case and the unparseable case fall back to black_80.
                if (historyDetailTag.textColor.isNotNullOrEmpty()) {
                    try {
                        historyTextView.setTextColor(Color.parseColor(historyDetailTag.textColor))
                    } catch (e: Exception) {
                        historyTextView.setTextColor(
                            ContextCompat.getColor(
                                binding.rootLayout.context,
                                R.color.black_80
                            )
                        )
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    historyTextView.setTextColor(
                        ContextCompat.getColor(
                            binding.rootLayout.context,
                            R.color.black_80
                        )
                    )
                }
            } else {
                historyTextView.setGone()
            }
        }
    }

    inner class LoadMorePaymentHistoryViewHolder(
        private val binding: ItemLoadMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Tapping "load more" has no action here
            binding.loadMoreText.setOnClickListener { }
        }
    }

    companion object {
    }
}
