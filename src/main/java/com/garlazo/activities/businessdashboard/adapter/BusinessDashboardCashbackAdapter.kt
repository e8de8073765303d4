/*
 * Shows cashback entries in a RecyclerView, with a total-cashback card at position 0 and one row
 * for each cashback item after it. getItemViewType returns 0 only for position 0,
 * onCreateViewHolder turns that type into the top card, and onBindViewHolder subtracts one from
 * every other position to index cashbackList. setData replaces the list and rebinds every row.
 * Each row passes clicks to the optional listener with the item's metadata type and id, and rows
 * whose status contains PENDING show an extra line built from the amount and the created date.
 */
package com.garlazo.activities.businessdashboard.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlazo.R
import com.garlazo.activities.businessdashboard.model.BusinessDashboardCashbackResponseItem
import com.garlazo.databinding.ItemCashbackBindingBinding
import com.garlazo.databinding.LayoutCashbackTopCardBinding
import com.garlazo.utils.Utility
import com.garlazo.utils.orZero
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The total is fixed when the adapter is built; a null total is shown as zero through orZero.
 */
class BusinessDashboardCashbackAdapter(
    val listener: BusinessDashboardCashbackListener? = null,
    private val totalCashbackAmount: Double? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts empty, so only the total card is shown until setData is called.
     */
    private var cashbackList: ArrayList<BusinessDashboardCashbackResponseItem> = ArrayList()
    interface BusinessDashboardCashbackListener {
        fun goToPaymentHistoryDetailActivity(
            paymentType: String?,
            orderId: String?,
            context: Context
        )
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 0 comes only from position 0 in getItemViewType; every other type gets a cashback
        // row.
        return if (viewType == 0) {
            val view = LayoutCashbackTopCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            TotalCashbackViewHolder(view)
        } else {
            val shopBinding = ItemCashbackBindingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            BusinessDashboardCashbackViewHolder(shopBinding)
        }
    }

    // One extra row for the total cashback card at the top
    override fun getItemCount(): Int {
        return cashbackList.size + 1
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val itemViewType: Int = holder.itemViewType
        if (itemViewType == 0) {
            val totalCashbackViewHolder = holder as TotalCashbackViewHolder
            totalCashbackViewHolder.bind(totalCashbackAmount.orZero())
        } else {
            val viewHolder = holder as BusinessDashboardCashbackViewHolder
            // Positions are shifted by the top card: position 3 binds cashbackList[2], and
            // position 0 never reaches this branch.
            val item = cashbackList[position - 1]
            viewHolder.bind(item, position - 1, listener)
        }
    }

    fun setData(list: List<BusinessDashboardCashbackResponseItem>) {
        // The list must be an ArrayList at runtime or the cast throws; the adapter keeps that same
        // instance rather than a copy.
        this.cashbackList = list as ArrayList<BusinessDashboardCashbackResponseItem>
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            0
        } else {
            1
        }
    }

    class TotalCashbackViewHolder(private val binding: LayoutCashbackTopCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(totalCashback: Double) {
            binding.titleText.text = Utility.formatCurrencyOrZero(totalCashback)
        }
    }

    class BusinessDashboardCashbackViewHolder(private val binding: ItemCashbackBindingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Fills process_saldo_text with the formatted amount, where a null amount shows as zero,
         * and the display form of the created date.
         */
        private fun getProcessSaldoText(cashbackResponseItem: BusinessDashboardCashbackResponseItem): String {
            return binding.root.context.getString(
                R.string.process_saldo_text,
                Utility.formatCurrencyOrZero(cashbackResponseItem.amount?.toDouble()),
                Utility.formatDateDisplay(cashbackResponseItem.createdDate)
            )
        }

        companion object {
            /**
             * A missing metadata object passes null type and id on to the listener, and a null
             * listener makes the click do nothing.
             */
            internal fun onCashbackItemClick(
                listener: BusinessDashboardCashbackListener?,
                businessDashboardCashbackResponseItem: BusinessDashboardCashbackResponseItem,
                binding: ItemCashbackBindingBinding
            ) {
                listener?.goToPaymentHistoryDetailActivity(
                    businessDashboardCashbackResponseItem.metadata?.disbursableType,
                    businessDashboardCashbackResponseItem.metadata?.disbursableId,
                    binding.root.context
                )
            }
        }

        fun bind(
            businessDashboardCashbackResponseItem: BusinessDashboardCashbackResponseItem,
            position: Int,
            listener: BusinessDashboardCashbackListener?
        ) {
            binding.titleText.text =
                Utility.formatCurrencyOrZero(businessDashboardCashbackResponseItem.amount?.toDouble())
            binding.valueText.text = businessDashboardCashbackResponseItem.status

            // Plain let runs even when createdDate is null, so the subtitle is then set from a
            // null string.
            businessDashboardCashbackResponseItem.createdDate.let { date ->
                var dateString = date

                if (dateString != null) {
                    // The "-" placeholder is shown as it is, without parsing.
                    if (dateString != "-") {
                        try {
                            // Input in the yyyy-MM-dd'T'HH:mm:ss pattern is rewritten as day,
                            // short month name, year, then hours and minutes; if parsing fails,
                            // the exception is logged to Crashlytics and the raw string is kept.
                            val sdf: SimpleDateFormat = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss",
                                Locale.getDefault()
                            )
                            val inputDate: Date = sdf.parse(dateString)
                            val outputFormat = SimpleDateFormat("dd MMM yyyy, HH:mm",
                                Locale.getDefault())
                            outputFormat.format(inputDate).also { dateString = it }
                        } catch (e: ParseException) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                }

                binding.subtitleText.text =
                    dateString
            }

            binding.root.setOnClickListener { onCashbackItemClick(listener, businessDashboardCashbackResponseItem, binding) }
            // Status must be non-null here, and the match is case-sensitive. Rows that don't match
            // hide amountText, so a recycled view does not keep the pending text from an earlier
            // item.
            if (businessDashboardCashbackResponseItem.status!!.contains("PENDING",false)) {
                binding.amountText.setVisible()
                binding.amountText.text =
                    getProcessSaldoText(businessDashboardCashbackResponseItem)
            } else binding.amountText.setGone()
        }

    }


}
