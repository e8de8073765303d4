/*
 * Shows paged order history as a RecyclerView list that mixes order rows with date header rows.
 * Paging supplies OrderHistoryData items, and getItemViewType maps each one to 0 for an order or 1
 * for a header. onCreateViewHolder builds the matching holder from OrderHistoryAdapter, and
 * onBindViewHolder passes the item to it. The activity, selectedOrderId and the linked orders map
 * go to each order holder when that holder is created.
 */
package com.garlazo.payments.history

import com.garlazo.payments.data.model.LinkedOrdersData
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemDateHeaderBinding
import com.garlazo.databinding.ItemListPaymentHistoryBinding
import com.garlazo.payments.data.model.OrderHistoryData

class OrderHistoryPagingAdapter(
    private val activity: OrderHistoryActivity,
    private val linkedOrdersMap: HashMap<String, LinkedOrdersData>
) :
    PagingDataAdapter<OrderHistoryData, RecyclerView.ViewHolder>(diffCallback) {

    companion object {
        /**
         * An item whose orderData is null, such as a date header, never compares equal here, so
         * DiffUtil always treats headers as different items.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<OrderHistoryData>() {
            override fun areContentsTheSame(
                oldItem: OrderHistoryData,
                newItem: OrderHistoryData
            ): Boolean {
                return (oldItem.orderData != null && newItem.orderData != null && oldItem.orderData == newItem.orderData)
            }

            override fun areItemsTheSame(
                oldItem: OrderHistoryData,
                newItem: OrderHistoryData
            ): Boolean {
                return (oldItem.orderData != null && newItem.orderData != null && oldItem.orderData?.orderId == newItem.orderData?.orderId)
            }
        }

    }

    /**
     * Only onCreateViewHolder reads this field, so each order holder gets whatever value it holds
     * at the moment that holder is created.
     */
    var selectedOrderId: String = ""
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        item?.let {
            // These values must match what onCreateViewHolder checks. A null item, which is a
            // placeholder that has not loaded yet, falls through to 1 and gets a header holder.
            return if (it.orderData != null) 0 else 1
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is OrderHistoryAdapter.PaymentHistoryViewHolder -> {
                item?.orderData?.let { holder.bind(it) }
            }
            is OrderHistoryAdapter.DateHeaderHolder -> holder.bind(item)
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = if (viewType == 0) {
            // order item
            val binding = ItemListPaymentHistoryBinding.inflate(layoutInflater, parent, false)
            OrderHistoryAdapter.PaymentHistoryViewHolder(
                binding,
                activity,
                selectedOrderId,
                linkedOrdersMap
            )
        } else {
            // date header
            val binding = ItemDateHeaderBinding.inflate(layoutInflater, parent, false)
            OrderHistoryAdapter.DateHeaderHolder(binding)
        }

        return viewHolder
    }
}
