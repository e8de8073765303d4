/*
 * Lists date filter presets as radio rows in a RecyclerView and reports the user's choice through
 * Callback. Each bind resets the row's optional views and sets the radio state. It then lets the
 * preset value choose the subtitle: a computed date range, nothing for today, or the custom-range
 * row with its own date field. Tapping an unchecked row makes it the only checked entry in
 * dateFilters, stores it as selectedFilter and rebinds every row before the callback fires.
 */
package com.garlazo.payments.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.constants.PaymentConst.DATE_PRESET
import com.garlazo.databinding.ItemDateFilterBinding
import com.garlazo.payments.data.model.DateFilter
import com.garlazo.payments.utils.PaymentUtils
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.setVisible
import javax.inject.Inject

/**
 * fromCardHistory decides where the checked state comes from: matching selectedFilter's
 * presetValue when true, or each item's own isChecked otherwise. dateFilters is the caller's list,
 * and its isChecked flags are changed in place.
 */
class DateFilterAdapter @Inject constructor(
    val fromCardHistory: Boolean,
    var selectedFilter: DateFilter?,
    val dateFilters: ArrayList<DateFilter>,
    val callback: Callback
): RecyclerView.Adapter<DateFilterAdapter.DateViewHolder>() {
    override fun getItemCount(): Int = dateFilters.size

    override fun onBindViewHolder(holder: DateViewHolder, position: Int) {
        holder.bind(dateFilters[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        val binding = ItemDateFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DateViewHolder(binding)
    }

    inner class DateViewHolder(val binding: ItemDateFilterBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(dateFilter: DateFilter) {
            binding.rangeText.text = dateFilter.label
            // Rows are recycled, so visibility is reset on every bind before the preset branch
            // below adjusts it.
            binding.startDateText.setGone()
            binding.dividerView.setGone()
            binding.endDateText.setVisible()
            val childInfo = PaymentUtils.getDateRange(dateFilter)
            val radioButton = binding.radioButton
            if (fromCardHistory) {
                // In this mode the result is written back to isChecked, so the click guard below
                // sees the same state as the radio button.
                radioButton.isChecked = dateFilter.presetValue == selectedFilter?.presetValue
                dateFilter.isChecked = radioButton.isChecked
            } else {
                radioButton.isChecked = dateFilter.isChecked
            }

            // Null and the fixed presets show the range from PaymentUtils.getDateRange. TODAY
            // hides the subtitle, and ALL keeps the visibility set above.
            when(dateFilter.presetValue) {
                DATE_PRESET.YESTERDAY,
                DATE_PRESET.THIS_WEEK,
                DATE_PRESET.LAST_WEEK,
                DATE_PRESET.LAST_SEVEN_DAYS,
                DATE_PRESET.THIS_MONTH,
                DATE_PRESET.LAST_MONTH,
                DATE_PRESET.THIS_YEAR,
                DATE_PRESET.LAST_YEAR,
                DATE_PRESET.LAST_TEN_DAYS,
                null -> {
                    showDatesAsSubtitle(binding, childInfo)
                }

                DATE_PRESET.TODAY -> {
                    binding.endDateText.setGone()
                }

                DATE_PRESET.CUSTOM_RANGE -> {
                    setCustomRangeView(binding, dateFilter)
                }

                DATE_PRESET.ALL -> {}
            }

            binding.filterLayout.setOnClickListener {
                // Tapping the row that is already checked does nothing, so reselecting does not
                // call back again.
                if (dateFilter.isChecked) return@setOnClickListener
                selectedFilter = dateFilter
                dateFilters.forEach {
                    it.isChecked = it == dateFilter
                }
                // A full refresh is needed because the previously checked row, wherever it sits,
                // must redraw unchecked. In card-history mode, bind reads the selectedFilter set
                // just above.
                notifyDataSetChanged()
                callback.onDateFilterSelected(dateFilter)
            }
        }

        private fun showDatesAsSubtitle(
            binding: ItemDateFilterBinding,
            childInfo: Pair<Long?, Long?>
        ) {
            // show the preset's date range below its label
            childInfo.apply {
                // The text is set only when both ends are non-null; otherwise endDateText keeps
                // what it already showed.
                first?.let { start ->
                    second?.let { end ->
                        binding.endDateText.text =
                            binding.root.context.getString(
                                R.string.from_str_to_str,
                                DateTimeUtils.formatTimestamp(start, "EEE, dd MMM yyyy"),
                                DateTimeUtils.formatTimestamp(end, "EEE, dd MMM yyyy")
                            )
                    }
                }
            }
        }

        private fun setCustomRangeView(
            binding: ItemDateFilterBinding,
            dateFilter: DateFilter
        ) {
            // The subtitle states the maximum range length, 31 when remote config gives none. This
            // is the same limit the bottom sheet applies in its picker.
            binding.endDateText.text = binding.root.context.getString(
                R.string.str_from_start_date_until_x,
                RemoteConfigUtils.getCalendarConfig().customCalendarMaxRange ?: 31)
            binding.startDateText.run {
                setVisible()
                binding.dividerView.setVisible()

                dateFilter.apply {
                    // If either date is null, the let chain yields null and the select prompt is
                    // shown. With both set, the range is formatted like the preset subtitles.
                    startDate?.let { start ->
                        endDate?.let { end ->
                            text = binding.root.context.getString(
                                R.string.from_str_to_str,
                                DateTimeUtils.formatTimestamp(start, "EEE, dd MMM yyyy"),
                                DateTimeUtils.formatTimestamp(end, "EEE, dd MMM yyyy")
                            )
                        }
                    } ?: run {
                        text = binding.root.context.resources.getString(R.string.str_from_date_select)
                    }
                }

                // The date field responds only while this row is the checked one, so no range can
                // be picked for an unselected preset.
                isEnabled = dateFilter.isChecked
                setOnClickListener {
                    callback.onCustomRangeClicked(dateFilter, adapterPosition)
                }
            }
        }
    }

    /**
     * Implemented by the list's owner. onCustomRangeClicked receives the adapter position so the
     * caller can refresh just that row after editing the filter.
     */
    interface Callback {
        fun onCustomRangeClicked(dateFilter: DateFilter, adapterPosition: Int)
        fun onDateFilterSelected(dateFilter: DateFilter)
    }
}
