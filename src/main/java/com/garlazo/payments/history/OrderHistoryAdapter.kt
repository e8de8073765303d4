/*
 * Shows a payment history list in a RecyclerView that mixes order rows, date headers and a "see
 * all orders" row, each chosen by the viewType of the OrderHistoryData at that position. A Filter
 * narrows allOrders into displayedOrders by a case-insensitive match on the order display name. It
 * also keeps the query so order rows can highlight it, and reports a match count to the
 * OrderListCallback. Order rows with linked orders show an accordion that expands a nested
 * OrderHistoryAdapter. The expanded, loading and loaded state for that accordion lives in
 * LinkedOrdersData entries of the shared linkedOrdersMap. Taps on an order, the accordion and the
 * load-more row go to the callback, which opens details, fetches linked orders for an adapter
 * position or shows all orders.
 */
package com.garlazo.payments.history

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garlazo.databinding.ItemDateHeaderBinding
import com.garlazo.databinding.ItemListPaymentHistoryBinding
import com.garlazo.databinding.ItemLoadMoreBinding
import com.garlazo.payments.data.model.LinkedOrdersData
import com.garlazo.payments.data.model.OrderHistoryData
import com.garlazo.payments.data.model.PaymentHistory
import com.garlazo.payments.data.model.Tag
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.payments.widget.AccordionText
import com.garlazo.ui_component.R
import com.garlazo.utils.Utility
import com.garlazo.utils.setGone
import com.garlazo.utils.orZero
import com.garlazo.utils.isNotNullOrEmpty
import com.garlazo.utils.setHtmlText
import com.garlazo.utils.visibilityOf
import com.garlazo.utils.setVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import kotlin.math.abs

/**
 * Takes the callback for row taps, filter counts and fetch requests, and the map of linked-order
 * state that every nested adapter built here also receives, so state stored in its entries is read
 * again whenever a row is rebound.
 */
class OrderHistoryAdapter(private val callback: OrderListCallback,
                          private val linkedOrdersMap: HashMap<String, LinkedOrdersData>
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows actually shown: item count, view types and binding all read this list. The filter
     * replaces it, and nested adapters set it directly from the linked orders.
     */
    internal var displayedOrders: ArrayList<OrderHistoryData>  = ArrayList()
    /**
     * Unfiltered source for the filter; after an empty query displayedOrders refers to this same
     * list instance rather than a copy.
     */
    internal var allOrders: ArrayList<OrderHistoryData>  = ArrayList()
    /**
     * Last query given to the filter; order rows read it at bind time to highlight the match.
     */
    private var searchText = ""

    companion object {
        /**
         * Each value is the Int returned by getItemViewType and switched on in onCreateViewHolder;
         * any other Int makes onCreateViewHolder throw.
         */
        enum class ViewType(val value: Int) {
            ORDER(0),
            DATE_HEADER(1),
            SEE_ALL_ORDERS(2)
        }
    }

    /**
     * A new Filter is returned on each call; Android runs performFiltering off the main thread and
     * publishResults on it.
     */
    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val query = constraint.toString()
                searchText = query
                val results = FilterResults()
                // A non-empty query keeps only rows whose orderData display name contains it,
                // ignoring case, so rows with no orderData or no display name drop out; an empty
                // query passes allOrders through unchanged.
                val filteredList =
                    if (query.isNotEmpty()) allOrders.filter { it.orderData?.displayName?.lowercase()
                            ?.contains(query.lowercase()) == true } as ArrayList<OrderHistoryData>
                    else allOrders
                results.values = filteredList
                return results
            }

            override fun publishResults(query: CharSequence?, results: FilterResults?) {
                if (results != null) {
                    displayedOrders = results.values as ArrayList<OrderHistoryData>
                }
                // The whole list is redrawn because filtering can change any position.
                notifyDataSetChanged()
                // Reports 0 when nothing was filtered out, else the visible row count: with 12
                // rows in allOrders, a query keeping 3 reports 3 and an empty query reports 0; a
                // query matching every row also reports 0.
                val count = if (allOrders.size == displayedOrders.size) 0 else displayedOrders.size
                callback.filterResultCount(count)
            }

        }
    }

    override fun getItemCount() = displayedOrders.size

    override fun getItemViewType(position: Int): Int {
        return displayedOrders[position].viewType.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentHistoryViewHolder) {
            // ORDER rows must carry orderData; the non-null assertion throws if one has none.
            holder.bind(displayedOrders[position].orderData!!)
        } else if (holder is DateHeaderHolder) {
            holder.bind(displayedOrders[position])
        } else if (holder is LoadMoreViewHolder) {
            holder.bind()
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Every layout is inflated with attachToRoot false because RecyclerView attaches the item
        // view itself.
        return when (viewType) {
            ViewType.ORDER.value -> {
                val binding = ItemListPaymentHistoryBinding.inflate(layoutInflater, parent, false)
                // The holder keeps the search text current at creation as a fallback; binding
                // reads the adapter's current query.
                PaymentHistoryViewHolder(binding, callback, searchText, linkedOrdersMap)
            }

            ViewType.DATE_HEADER.value -> {
                val binding = ItemDateHeaderBinding.inflate(layoutInflater, parent, false)
                DateHeaderHolder(binding)
            }

            ViewType.SEE_ALL_ORDERS.value -> {
                val binding = ItemLoadMoreBinding.inflate(layoutInflater, parent, false)
                LoadMoreViewHolder(binding)
            }
            else -> {
                throw UnsupportedOperationException("OrderHistoryAdapter: Unsupported ViewType: $viewType")
            }
        }
    }

    class DateHeaderHolder(private val binding: ItemDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: OrderHistoryData?) {
            // True only when the timestamp parses in this pattern as a UTC date-time that falls on
            // today in the device time zone; a null timestamp, a null parse result or a thrown
            // exception leaves it false.
            val isToday = data?.timestamp?.let { timestamp ->
                try {
                    val formatter =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).apply {
                            timeZone = TimeZone.getTimeZone("UTC")
                        }
                    formatter.parse(timestamp)?.let { date ->
                        Calendar.getInstance().run {
                            time = date
                            DateUtils.isToday(timeInMillis)
                        }
                    }
                } catch (e: Exception){
                    // A parse failure is reported to Crashlytics and the header falls back to
                    // formattedDate instead of failing the bind.
                    FirebaseCrashlytics.getInstance()?.recordException(e)
                    null
                }
            }?: false
            if (isToday) {
                binding.headerText.text = binding.root.context.getString(R.string.today)
            } else {
                binding.headerText.text = data?.formattedDate
            }
        }
    }

    /**
     * Inner so its click listener can reach the adapter's onLoadMoreClick.
     */
    inner class LoadMoreViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.loadMoreText.setOnClickListener { onLoadMoreClick() }
        }
    }

    fun onLoadMoreClick() {
        callback.seeAllOrders()
    }

    /**
     * Keeps its own callback and linked-order map so the static click helpers can reach them
     * through the holder.
     */
    class PaymentHistoryViewHolder (
        private val binding: ItemListPaymentHistoryBinding,
        private val callback: OrderListCallback,
        private val searchText: String?,
        private val linkedOrdersMap: HashMap<String, LinkedOrdersData>
    ) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            @JvmStatic
            fun onOrderClick(holder: PaymentHistoryViewHolder, history: PaymentHistory, view: View) {
                holder.callback.openOrderDetail(history)
            }

            /**
             * Toggles the accordion over linkedOrdersData: while loading, a tap does nothing; when
             * expanded, it collapses and restores the down chevron and collapsed label; when
             * collapsed, it expands and either shows the loaded list or, with no list yet, flags
             * loading, swaps the arrow for a progress bar and asks the callback to fetch orders
             * for this id and adapter position.
             */
            @JvmStatic
            private fun onLinkedOrdersClick(
                linkedOrdersData: LinkedOrdersData,
                binding: ItemListPaymentHistoryBinding,
                linkedOrderId: String?,
                holder: PaymentHistoryViewHolder,
                view: View
            ) {
                // If the orders are already loading, do nothing
                if(linkedOrdersData.linkedOrdersLoading) {
                    return
                }
                // If the linked orders are visible, hide them
                if(linkedOrdersData.linkedOrdersVisibility){
                    linkedOrdersData.linkedOrdersVisibility = false
                    binding.accordionText.let{
                        it.binding.loadingBar.setGone()
                        it.binding.arrowImage.run icon@{
                            setImageDrawable(
                                ContextCompat.getDrawable(context, R.drawable.ic_text_chevron_down)
                            )
                            setVisible()
                        }
                        it.binding.titleText.run label@{
                            text = it.data.collapsedStateLabel
                            // The label text changes with state, so layout is requested again to
                            // fit it.
                            requestLayout()
                        }
                    }
                    binding.recyclerView.setGone()
                }
                // Else, show them
                else {
                    // Visibility is set before any fetch, so a later rebind through
                    // handleLinkedOrders draws the nested list expanded rather than collapsed.
                    linkedOrdersData.linkedOrdersVisibility = true
                    // If the orders haven't been loaded yet, fetch them
                    if(linkedOrdersData.linkedOrders == null){
                        linkedOrdersData.linkedOrdersLoading = true
                        binding.accordionText.binding.run {
                            loadingBar.setVisible()
                            arrowImage.setGone()
                        }
                        linkedOrderId?.let {
                            // Fetch the orders
                            holder.callback.fetchLinkedOrders(it, holder.bindingAdapterPosition)
                        }
                    } else {
                        binding.accordionText.let{
                            it.binding.loadingBar.setGone()
                            it.binding.arrowImage.run icon@{
                                setImageDrawable(
                                    ContextCompat.getDrawable(context, R.drawable.ic_text_chevron_up)
                                )
                                setVisible()
                            }
                            it.binding.titleText.run label@{
                                text = it.data.expandedStateLabel
                                requestLayout()
                            }
                        }
                        binding.recyclerView.setVisible()
                    }
                }
            }
        }

        private fun handleLinkedOrders(
            item: PaymentHistory,
            binding: ItemListPaymentHistoryBinding,
            linkedOrdersMap: HashMap<String, LinkedOrdersData>
        ) {
            // Linked orders are grouped under linkedOrderId when present, else the row's own
            // orderId; the same id is what a tap passes to fetchLinkedOrders.
            val linkedOrdersId = item.linkedOrderId ?: item.orderId
            // Without a map entry, a default LinkedOrdersData is used for this bind.
            val linkedOrdersData = linkedOrdersMap[linkedOrdersId] ?: LinkedOrdersData()
            // orZero turns a null count into zero, so only rows with at least one linked order
            // show the accordion group and the rest hide it.
            if(item.linkedOrderCount.orZero() > 0) {
                binding.fourthText.text = binding.root.context.getString(R.string.count_orders, item.linkedOrderCount)
                // The accordion and list visibility are rebuilt from the stored loading and
                // visibility flags on every bind, since a recycled holder may still show another
                // order's state.
                binding.accordionText.setView(
                    AccordionText.AccordionTextData(
                        binding.root.context.getString(R.string.view_details),
                        binding.root.context.getString(R.string.collapse),
                        linkedOrdersData.linkedOrdersLoading,
                        linkedOrdersData.linkedOrdersVisibility
                    )
                )
                binding.recyclerView.visibility = visibilityOf(linkedOrdersData.linkedOrdersVisibility)

                binding.accordionText.setOnClickListener {
                    onLinkedOrdersClick(linkedOrdersData, binding, linkedOrdersId, this, it)
                }

                // A fresh nested adapter is built on each bind, sharing the callback and map so
                // nested rows get the same taps and linked state; only displayedOrders is set, so
                // its allOrders stays empty.
                val adapter = OrderHistoryAdapter(callback, linkedOrdersMap)
                adapter.displayedOrders = linkedOrdersData.linkedOrders ?: arrayListOf()

                binding.recyclerView.adapter = adapter
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                binding.group.setVisible()
            } else {
                binding.group.setGone()
            }
        }

        private fun setPaymentAmount(
            type: String?,
            status: String?,
            amount: Double
        ) {
            // The absolute value is shown, so the text never carries a sign: -25000.0 and 25000.0
            // render the same digits, and only the status text style sets them apart.
            binding.firstText.text = Utility.formatCurrencyOrZero(abs(amount))
            // The style comes from the text_style entry of the map PaymentUtils returns for this
            // type and status; with no entry the current appearance is kept.
            val style = PaymentUtils.getStatusTextStyle(type, status)["text_style"] as Int?
            style?.run { TextViewCompat.setTextAppearance(binding.firstText, this) }
        }

        fun bind(item: PaymentHistory) {
            binding.run {
                firstDivider.setOnClickListener {
                    onOrderClick(this@PaymentHistoryViewHolder, item, it)
                }
                updateTextWithQuery(fifthText, item.displayName,
                    (bindingAdapter as? OrderHistoryAdapter)?.searchText ?: searchText)
                secondText.text = item.formattedDate()

                // Text, icon and style are each applied only when their key is present; with no
                // display map at all, the icon and status text are cleared so a recycled row shows
                // nothing stale.
                val transactionDisplay = PaymentUtils.getTransactionStatusDisplay(
                    binding.sixthText.context, item.type, item.status)
                transactionDisplay?.let {
                    (it["text_message"] as String?)?.run { binding.sixthText.text = this }
                    (it["icon_res"] as Int?)?.run { iconImage.setImageResource(this) }
                    (it["text_style"] as Int?)?.run { TextViewCompat.setTextAppearance(binding.sixthText, this) }
                } ?: run {
                    iconImage.setImageResource(android.R.color.transparent)
                    binding.sixthText.text = ""
                }

                // update amount
                setPaymentAmount(item.type, item.status, item.amount ?: 0.0)

                // The origin tag takes priority: when it exists, thirdText shows and the price
                // label stays hidden even if a price label tag is present too.
                val tagBukuOrigin: Tag? = item.tags?.get("TAG_BUKU_ORIGIN")
                val tagPriceLabel: Tag? = item.tags?.get("TAG_PRICE_LABEL")

                if (tagBukuOrigin != null) {
                    thirdText.setVisible()
                    seventhText.setGone()
                } else if (tagPriceLabel != null) {
                    thirdText.setGone()
                    seventhText.setVisible()
                    // Colours are parsed only when non-empty; SRC_ATOP tints the label's
                    // GradientDrawable background with the tag colour while keeping its shape.
                    seventhText.setHtmlText(tagPriceLabel.displayText)
                    if (tagPriceLabel.textColor.isNotNullOrEmpty())
                        seventhText.setTextColor(Color.parseColor(tagPriceLabel.textColor ?: ""))
                    if (tagPriceLabel.backgroundColor.isNotNullOrEmpty())
                        (seventhText.background as? GradientDrawable)?.setColorFilter(
                            PorterDuffColorFilter(
                                Color.parseColor(tagPriceLabel.backgroundColor ?: ""),
                                PorterDuff.Mode.SRC_ATOP
                            )
                        )
                } else {
                    seventhText.setGone()
                    thirdText.setGone()
                }

                val tagHistoryDetail = item.tags?.get("TAG_HISTORY_DETAIL")
                eighthText.run {
                    tagHistoryDetail?.let {
                        setVisible()
                        text = it.displayText
                        // Without a tag colour the text falls back to colorGrey8, so a recycled
                        // view never keeps an earlier tag's colour.
                        if (it.textColor.isNotNullOrEmpty()) setTextColor(
                            Color.parseColor(it.textColor ?: "")
                        )
                        else setTextColor(ContextCompat.getColor(rootLayout.context, R.color.colorGrey8))
                    } ?: setGone()
                }

                // Rows that are themselves linked orders get colorGrey3 and the others white; both
                // branches set a colour because views are recycled.
                if (item.isLinkedOrder) {
                    contentLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.context, R.color.colorGrey3))
                }
                else {
                    contentLayout.setBackgroundColor(ContextCompat.getColor(rootLayout.context, R.color.white))
                }

                handleLinkedOrders(item, this, linkedOrdersMap)
            }
        }

        /**
         * Colours only the first case-insensitive occurrence of the query in colorPrimary: for
         * text "Top Up Data" and query "data", start is 7 and end is 11. An empty query matches at
         * 0 and gives a zero-length span, so nothing is coloured; a null text or query, or no
         * match, sets the plain text.
         */
        private fun updateTextWithQuery(view: TextView, text: String?, query: String?) {
            if (text != null && query != null && text.contains(query, ignoreCase = true)) {
                val startIndex = text.lowercase().indexOf(query.lowercase())
                val endIndex = startIndex + query.lowercase().length
                view.text = SpannableString(text).apply {
                    setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(view.context, R.color.colorPrimary)
                        ), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                }
            } else {
                view.text = text
            }
        }
    }
}
