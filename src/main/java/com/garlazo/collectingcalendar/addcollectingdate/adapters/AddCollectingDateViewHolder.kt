/*
 * Binds one customer into a card with a calendar and reports the date the user picks. bind fills
 * in the initial, the name, the absolute amount and an "index of count" label. It sets the
 * calendar to the customer's due date or to today, sets the card's edge margins and installs the
 * date listener. When a day is picked, setReminderDate clears the time to midnight, shows the
 * date, writes it into the item, logs an analytics event and then calls the save callback.
 */
package com.garlazo.collectingcalendar.addcollectingdate.adapters

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.AnalyticsHelper
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.analytics.AppAnalytics
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.collectingcalendar.addcollectingdate.models.NewCollectingDate
import com.garlazo.databinding.CollectingDatePickerItemBinding
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import java.util.Calendar
import kotlin.math.abs

class AddCollectingDateViewHolder(private val binding: CollectingDatePickerItemBinding,
                                  private val itemCount: Int,
                                  private val onSaveCallback: (customerId: String,
                                                               newCollectingDate: String) -> Unit)
    : DefaultRVViewHolder<NewCollectingDate>(binding.root) {

    private val mainContainer = binding.mainContainer
    private val firstLetterTV = binding.firstLetter
    private val customerImage = binding.photo
    private val nameTV = binding.nameText
    private val customerDebtTV = binding.customerDebtAmount
    private val customerDebtInfo = binding.customerDebtInfo
    private val calendarView = binding.calendarView
    private val customerCountTV = binding.customerCount
    /**
     * Copies the inflated layout params once, so every bind starts from the original margins and
     * width rather than from what a previous item left on a recycled card.
     */
    private val defaultContainerParams = ViewGroup.MarginLayoutParams(
        mainContainer.layoutParams as ViewGroup.MarginLayoutParams)

    override fun free() {
    }

    private fun setReminderDate(customerId: String, year: Int, month: Int,
                                dayOfMonth: Int, item: NewCollectingDate) {
        // The time fields are cleared so a picked day always becomes the same ISO string, whatever
        // the time of day. The month is zero-based in both CalendarView and Calendar, so picking 5
        // March passes month 2 straight through.
        val selectedCollectingDateCalendar = Calendar.getInstance().apply {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val collectingDate = selectedCollectingDateCalendar.time
        val iso8601Date = Utility.formatIsoDate(collectingDate)
        customerDebtInfo.visibility = View.VISIBLE
        customerDebtInfo.text = binding.root.resources.getString(R.string
            .setcollectingdatespage_whatdateamount,
                DateTimeUtils.formatDateLong(iso8601Date))
        // Stores the choice on the shared model object, so whoever holds the list sees the new
        // date.
        item.oldCollectingDate = iso8601Date
        // analytics
        AppAnalytics.logEventWithProps(
            "collecting_date_set_new_collecting_date",
            AnalyticsHelper.propsOf("date", iso8601Date,
                "entryPoint", "calendar"),
            true, true)
        // Runs last, after the label, the model and analytics have been updated.
        onSaveCallback(customerId, iso8601Date)
    }

    override fun bind(item: NewCollectingDate) {
        val customer = item.user
        // A blank name shows "-" instead of failing on first().
        firstLetterTV.text = if (customer.name.isBlank()) "-"
        else customer.name.first().toString()
        customerImage.visibility = View.GONE
        firstLetterTV.visibility = View.VISIBLE
        nameTV.text = customer.name
        customerDebtTV.text = binding.root.resources.getString(R.string
            .collectingpage_homecta_amrp,
                Utility.formatAmount(abs(item.amount).toDouble()))
        customerCountTV.text = binding.root.resources.getString(R.string
            .setcollectingdatespage_swipeleftcount, item.index, itemCount)
        // Hidden first because the card may be recycled from a customer whose info line was
        // showing.
        customerDebtInfo.visibility = View.GONE
        if (customer.hasDueDate) {
            val oldDate = Calendar.getInstance().apply {
                time = DateTimeUtils.parseDateYmd(customer.dueDate)
            }
            // Only a due date later than the current moment shows the info line, while a past due
            // date still positions the calendar.
            if (oldDate.after(Calendar.getInstance())) {
                customerDebtInfo.visibility = View.VISIBLE
                customerDebtInfo.text = binding.root.resources.getString(R.string
                    .setcollectingdatespage_whatdateamount,
                        DateTimeUtils.formatDateLong(customer.dueDate))
            }
            calendarView.date = oldDate.timeInMillis
        } else {
            calendarView.date = Calendar.getInstance().timeInMillis
        }
        (mainContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            leftMargin = defaultContainerParams.leftMargin
            rightMargin = defaultContainerParams.rightMargin
            width = defaultContainerParams.width
            // Only the first card gets the extra left margin, and only the last card gets the
            // extra right margin. With a count of 3, index 1 gets left 36, index 3 gets right 36,
            // and index 2 keeps the defaults. A single card fills the width instead.
            if (item.index == 1) leftMargin = 36
            if (itemCount == 1) {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                rightMargin = 36
            } else {
                if (item.index == itemCount) rightMargin = 36
            }
        }.apply { mainContainer.layoutParams = this }
        val today = Calendar.getInstance().timeInMillis
        // The earliest selectable moment is one second before now, so earlier days are locked
        // while today stays pickable.
        calendarView.minDate = today - 1000
        // Replaces any listener from an earlier bind, so picks always go to the item bound now.
        calendarView.setOnDateChangeListener { _, year, month, dayOfMonth ->
            setReminderDate(customer.id, year, month, dayOfMonth, item)
        }
    }
}
