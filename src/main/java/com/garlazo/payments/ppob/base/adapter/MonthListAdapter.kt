/*
 * Lists month labels as clickable text rows and reports the tapped label to a callback. The
 * adapter passes its callback into each view holder at creation, and bind sets the label and
 * rewires the click for the month now shown.
 */
package com.garlazo.payments.ppob.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutMonthItemBinding
import com.garlazo.utils.setSingleClickListener

/**
 * Months are read by index on each bind, so changes to the list appear only after the adapter is
 * notified.
 */
class MonthListAdapter(private val months: ArrayList<String>, private val clickAction: (String) -> Unit) :
    RecyclerView.Adapter<MonthListAdapter.MonthViewHolder>() {

    override fun getItemCount(): Int = months.size

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.bind(months[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MonthViewHolder {
        return MonthViewHolder(
            LayoutMonthItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            clickAction
        )
    }

    class MonthViewHolder(
        private val binding: LayoutMonthItemBinding,
        private val clickAction: (String) -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        internal fun invokeClickAction(month: String) = clickAction.invoke(month)

        fun bind(month: String) {
            binding.run {
                monthText.text = month
                // Only the text view gets the listener, and the row root has none. Rewiring on
                // each bind keeps recycled rows reporting their current month.
                monthText.setSingleClickListener(500L) { invokeClickAction(month) }
            }


        }
    }
}
