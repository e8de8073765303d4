/*
 * Binds a separator row that shows one day as a heading. bind passes the item's date to bindTime,
 * which formats it as day, full month name and year in Indonesian, and free has nothing to
 * release.
 */
package com.garlazo.collectingcalendar.main.adapters

import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.collectingcalendar.main.models.CollectingDate
import com.garlazo.databinding.ItemCollectingDividerBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CollectingCalendarSeparatorViewHolder(private val binding: ItemCollectingDividerBinding) :
    DefaultRVViewHolder<CollectingDate>(binding.root) {

    private val calendarText = binding.calendarText

    private fun bindTime(date: Date?) {
        try {
            val calendar = Calendar.getInstance()
            calendar.time = date

            val format1 = SimpleDateFormat("dd MMMM yyyy", Locale("id", "ID"))
            calendarText.text = format1.format(calendar.time)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun bind(item: CollectingDate) {
        bindTime(item.date)
    }

    override fun free() {
    }
}
