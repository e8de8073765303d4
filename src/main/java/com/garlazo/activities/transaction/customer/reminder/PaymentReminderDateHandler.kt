/*
 * Handles taps on the payment reminder date control of CustomerTransactionActivity. Each tap is
 * logged to analytics; with no current reminder date it opens a DatePickerDialog, otherwise it
 * shows the due-date bottom sheet. The date picked in the dialog goes to a
 * PaymentReminderDatePicker built on the same activity.
 */
package com.garlazo.activities.transaction.customer.reminder

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.transaction.customer.CustomerTransactionActivity
import com.garlazo.dialogs.duedate_selector_dialog.DueDateSelectorBottomSheetDialog
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import java.util.Calendar

class PaymentReminderDateHandler(
    private val activity: CustomerTransactionActivity
) : View.OnClickListener {
    @SuppressLint
    private fun setReminderDateAsText() {
        // Starts at now; a non-empty currentReminderDate parsed as year-month-day replaces it, and
        // a parse failure is only logged, so the picker still opens on today.
        val calendar = Calendar.getInstance()
        activity.currentReminderDate.takeIf { !it.isNullOrEmpty() }?.let {
            try {
                calendar.time = DateTimeUtils.parseDateYmd(it)
            } catch (e: Exception) {
                Log.e("PaymentReminderDate", "Exception", e)
            }
        }
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val datePickerDialog = DatePickerDialog(
            activity,
            R.style.DatePickerStyle,
            PaymentReminderDatePicker(activity),
            year,
            month,
            day
        )

        if (!Utility.isEmptyString(activity.paymentReminderDate.text.toString())) {
            // When the date text is non-empty and the activity holds a reminderDatePicker, that
            // picker is restyled and the dialog moves to its year, month and day of month, passed
            // in that order.
            activity.reminderDatePicker?.let { datePicker ->
                val currentday = datePicker.year
                val currentmonth = datePicker.month
                val currentyear = datePicker.dayOfMonth

                datePicker.background = activity.resources.getDrawable(R.drawable.bg_datepicker)
                datePicker.setBackgroundColor(Color.WHITE)
                datePickerDialog.updateDate(currentday, currentmonth, currentyear)
            }
        }

        val currentdate = Calendar.getInstance()

        val dp = datePickerDialog.datePicker
        // Relabels the positive button with the ok string; the dialog itself stays the click
        // handler, so it still delivers the chosen date to its listener.
        datePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
            activity.getText(R.string.ok),
            datePickerDialog)
        // Slightly earlier than now so that today can still be picked
        dp.minDate = currentdate.timeInMillis - 10000L

        datePickerDialog.show()
    }

    override fun onClick(v: View) {
        AnalyticsHelper.logEventWithProp("entryPoint", "customer", "collecting_calendar_manage_collecting_date", true, true)
        if (Utility.isEmptyString(activity.currentReminderDate)) {
            setReminderDateAsText()
        } else {
            // A reminder date already exists, so the bottom sheet is shown instead of the picker.
            val ft: FragmentManager = activity.supportFragmentManager
            val datesheet = DueDateSelectorBottomSheetDialog()
            datesheet.show(ft, "duedate-bottom-sheet-dialog")
        }
    }
}
