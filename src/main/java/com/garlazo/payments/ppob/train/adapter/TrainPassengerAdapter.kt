/*
 * Displays a train order's passengers in a RecyclerView. View type 0 rows are passenger cards, and
 * any other type is a toggle row that expands or collapses the list. The owner assigns
 * `passengers`, and each row's viewType then picks its holder. A tap on the toggle row goes
 * through onLoadMoreClick to the Callback, which supplies a replacement list. maxPassengers is
 * used only for the "+N" count on the expand row.
 */
package com.garlazo.payments.ppob.train.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garlazo.R
import com.garlazo.databinding.ItemLoadMoreBinding
import com.garlazo.databinding.ViewTrainPassengerBinding
import com.garlazo.payments.data.model.TrainPassenger

class TrainPassengerAdapter(
    val callback: Callback,
    val maxPassengers: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by the owner, and the adapter never notifies itself after an assignment,
     * so the caller has to call notifyDataSetChanged.
     */
    var passengers: List<TrainPassenger> = emptyList()

    override fun getItemViewType(position: Int) = passengers[position].viewType

    override fun getItemCount() = passengers.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TrainPassengerViewHolder -> holder.bind(passengers[position], position)
            is LoadMorePassengersViewHolder -> holder.bind(passengers[position].viewType)
        }
    }

    /**
     * Only 0 gives a passenger card; any other value (1 or 2 here) gets the toggle row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 0) {
            TrainPassengerViewHolder(
                ViewTrainPassengerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            LoadMorePassengersViewHolder(
                ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    class TrainPassengerViewHolder(private val binding: ViewTrainPassengerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * pos is zero-based, so the title numbers passengers from 1. Type "A" shows the adult
         * label, and any other type the child label.
         */
        fun bind(item: TrainPassenger, pos: Int) = binding.run {
            tvPassengerTitle.text = String.format(
                "%s %s: %s",
                root.context.getString(R.string.passenger_count),
                pos + 1,
                if (item.type == "A") {
                    root.context.getString(R.string.titleAdult)
                } else {
                    root.context.getString(R.string.titleChild)
                }
            )
            passengerView.setTrainPassengerView(item)
        }

    }

    internal fun onLoadMoreClick(viewType: Int, view: View) {
        // viewType 1 is the expand row; any other value collapses.
        if (viewType == 1) callback.expandPassengers() else callback.collapsePassengers()
    }

    /**
     * Inner so it can read passengers and maxPassengers and call onLoadMoreClick.
     */
    inner class LoadMorePassengersViewHolder(private val binding: ItemLoadMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewType: Int) = binding.loadMoreText.apply {
            if (viewType == 1) {
                // Assumes the last item is the toggle row. With maxPassengers 7 and 4 passengers
                // plus the toggle (size 5), 7 - (5 - 1) gives "+3".
                text = String.format(
                    "%s +%s %s",
                    context.getString(com.garlazo.payments.R.string.load_more_passenger),
                    maxPassengers - (passengers.size - 1),
                    context.getString(R.string.passenger)
                )
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
            } else {
                text = context.getString(com.garlazo.payments.R.string.passenger_collapse)
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
            }
            // Set again on every bind so a recycled view passes its current viewType.
            setOnClickListener { onLoadMoreClick(viewType, it) }
        }
    }

    interface Callback {
        fun collapsePassengers()
        fun expandPassengers()
    }
}
