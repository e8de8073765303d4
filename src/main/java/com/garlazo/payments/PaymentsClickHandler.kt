/*
 * Handles clicks on the payments screen by mode: closing the screen, picking a custom date range,
 * opening the filter sheet or opening the payments help page. The date range branch reads the
 * stored range and date mask from the activity. It passes the picked range on toward
 * PaymentsEventHandler in mode 3.
 */
package com.garlazo.payments

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.util.Pair
import com.garlazo.R
import com.garlazo.payments.utils.RangeDateValidator
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.InputUtils
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utilities
import com.garlazo.utils.getSimpleClassName
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CalendarConstraints.DateValidator
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker

class PaymentsClickHandler(private val activity: PaymentsActivity, private val mode: Int)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode){
            0 -> {
                InputUtils.hideSoftKeyboard(activity)
                activity.finish()
            }
            1 -> {
                // Limits the selectable span by the activity's date mask, which
                // PaymentsEventHandler sets from the view model's calendar max range.
                val validator = RangeDateValidator(activity.dateMask)
                val constraintsBuilder = CalendarConstraints.Builder().apply {
                    val validators = ArrayList<DateValidator>()
                    validators.add(DateValidatorPointBackward.now())
                    validators.add(validator)
                    // allOf makes a day selectable only when it is not in the future and also
                    // passes the range validator.
                    setValidator(CompositeDateValidator.allOf(validators))
                }
                var fromDate: Long = 0
                var toDate: Long = 0
                with(activity.binding){
                    // A hyphen in the chip text means a range was chosen before, because mode 3 of
                    // PaymentsEventHandler writes it as start - end. Its stored yyyy-MM-dd strings
                    // are then parsed as UTC to preselect that range and open the picker at it.
                    if (categoryChip.text.contains("-")) {
                        fromDate = DateTimeUtils.parseDateUtc(activity.query).time
                        toDate = DateTimeUtils.parseDateUtc(activity.filterText).time
                        constraintsBuilder.setOpenAt(fromDate)
                    }
                }

                val calendarConstraints = constraintsBuilder.build()

                val datePicker = with(MaterialDatePicker.Builder.dateRangePicker()) {
                    setCalendarConstraints(calendarConstraints)
                    setTitleText(R.string.custom_date)
                    setTheme(R.style.ThemeOverlay_App_DatePicker)
                    // Zero means there is no earlier range, so the picker opens with no selection.
                    if (fromDate != 0L) {
                        setSelection(Pair(fromDate, toDate))
                    }
                    build()
                }

                // The validator is created before the picker exists, so it is given the picker
                // afterwards.
                validator.datePicker = datePicker
                datePicker.show(activity.supportFragmentManager, datePicker.toString())
                datePicker.addOnPositiveButtonClickListener(PaymentDatePickerListener(PaymentsEventHandler(activity, 3)))
            }
            2 -> {
                androidx.lifecycle.AnalyticsHelper.logEventWithProp("id", "filter_open", "payment_pembayaran_lookup", true, true)
                // The filter sheet opens only when filters are non-null; otherwise the click only
                // logs the event.
                if (activity.filters != null) {
                    val fragmentManager = activity.supportFragmentManager
                    val sheet = PaymentFilterBottomSheet()
                    sheet.arguments = bundleOf("filters" to activity.filters)
                    sheet.show(fragmentManager, PaymentFilterBottomSheet.getSimpleClassName())
                }

            }
            else -> Utilities.openCustomTab(activity, RemoteConfigUtils.getAppConfig().supportUrls.payments)
        }
    }
}
