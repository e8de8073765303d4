/*
 * Holds the collecting dates shown in a RecyclerView and picks a row layout for each item.
 * Assigning results sets every date to midnight, orders the list by day and refreshes the whole
 * view. getItemViewType then reads each item's type, and onCreateViewHolder turns that number into
 * a separator or data view holder, which the base adapter binds.
 */
package com.garlazo.collectingcalendar.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.baseui.DefaultRVAdapter
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.collectingcalendar.main.models.CollectingDateType
import com.garlazo.databinding.ItemCollectingBinding
import com.garlazo.databinding.ItemCollectingDividerBinding
import java.util.Calendar

class CollectingCalendarAdapter : DefaultRVAdapter<CollectingDate>() {

    companion object {}

    override var results: List<CollectingDate>? = null
        set(value) {
            // Each item is rebuilt as a new CollectingDate rather than edited in place; a missing
            // timeMillis becomes 0 and a missing type becomes DATA. For example, 14:30 on a given
            // day becomes 00:00 that day, so all items of one day share an equal date.
            field = value?.map { collectingDate ->
                // Strip the time of day so items are grouped and sorted by day
                val calendar = Calendar.getInstance().apply {
                    this.time = collectingDate?.date
                    this.set(Calendar.HOUR_OF_DAY, 0)
                    this.set(Calendar.MINUTE, 0)
                    this.set(Calendar.SECOND, 0)
                    this.set(Calendar.MILLISECOND, 0)
                }
                CollectingDate(
                    collectingDate?.user,
                    collectingDate?.timeMillis ?: 0L,
                    calendar.time,
                    collectingDate?.type ?: CollectingDateType.DATA,
                    collectingDate?.calendarType
                )
            }
                ?.groupBy { it.date }
                ?.flatMap { entry ->
                    ArrayList<CollectingDate>().apply {
                        addAll(entry.value)
                    }
                }?.sortedBy {
                    // groupBy keeps days in the order they first appear, and joining the groups
                    // puts each day's items side by side. sortedBy is stable, so items of the same
                    // day keep their input order.
                    it?.date
                }
            notifyDataSetChanged()
        }

    override fun getItemViewType(position: Int): Int {
        // SEPARATOR maps to 1, and DATA or a missing type maps to 0. onCreateViewHolder must use
        // the same numbers.
        return when (results?.get(position)?.type) {
            CollectingDateType.SEPARATOR -> {
                1
            }
            CollectingDateType.DATA -> {
                0
            }
            else -> {
                0
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): DefaultRVViewHolder<CollectingDate> {
        return when (type) {
            1 -> {
                CollectingCalendarSeparatorViewHolder(
                    ItemCollectingDividerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> {
                CollectingCalendarViewHolder(
                    ItemCollectingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }
}
