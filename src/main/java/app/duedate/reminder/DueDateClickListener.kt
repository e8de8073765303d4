/*
 * Handles taps on the due-date selector sheet by their position. Option 0 opens a date picker for
 * setting a collection reminder, option 1 clears the reminder, and each option dismisses the
 * sheet. The picker starts on the transaction activity's stored reminder date when it parses, and
 * on today otherwise. It is moved to the activity's reminder picker date when reminder text is
 * already shown. Picked dates go to a PaymentReminderDatePicker built on the same activity, and
 * days before today cannot be chosen. Both branches log analytics events first.
 */
package app.duedate.reminder

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.lifecycle.AnalyticsHelper
import com.garlazo.R
import com.garlazo.activities.transaction.customer.reminder.PaymentReminderDatePicker
import com.garlazo.analytics.AppAnalytics
import com.garlazo.analytics.TalsanoAnalytics
import com.garlazo.dialogs.duedate_selector_dialog.DueDateSelectorBottomSheetDialog
import com.garlazo.utils.DateTimeUtils
import com.garlazo.utils.Utility
import java.util.Calendar

class DueDateClickListener(
    val dialog: DueDateSelectorBottomSheetDialog,
    val option: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (option) {
            0 -> {
                AnalyticsHelper.logEventWithProp("entryPoint", "customer", "collecting_calendar_create_new_collecting_date", true, true)
                // Option 0 requires transactionActivity to be set, because every access below uses
                // the !! operator.
                val activity = dialog.requireActivity()
                TalsanoAnalytics.triggerSurvey(activity, "collecting_calendar_create_new_collecting_date")
                val c = Calendar.getInstance()
                // A null, empty or unparseable stored date leaves the calendar at the current
                // time, and a parse failure is only logged.
                if (dialog.transactionActivity!!.currentReminderDate != null &&
                    dialog.transactionActivity!!.currentReminderDate!!.isNotEmpty()
                ) {
                    try {
                        c.time = DateTimeUtils.parseDateYmd(dialog.transactionActivity!!.currentReminderDate!!)
                    } catch (e: Exception) {
                        Log.e("PaymentReminderDate", "Exception", e)
                    }
                }
                // Calendar.MONTH is zero-based, which is the form DatePickerDialog takes, so the
                // month needs no adjustment.
                val year = c[Calendar.YEAR]
                val month = c[Calendar.MONTH]
                val day = c[Calendar.DAY_OF_MONTH]
                val datePickerDialog = DatePickerDialog(
                    dialog.transactionActivity!!,
                    R.style.MyDatePickerDialogTheme,
                    PaymentReminderDatePicker(dialog.transactionActivity),
                    year, month, day
                )

                // When the activity already shows reminder text and has a reminder picker, that
                // picker's date overrides the one parsed above.
                if (!Utility.isEmptyString(dialog.transactionActivity!!.paymentReminderDate.text.toString())) {
                    if (dialog.transactionActivity!!.reminderDatePicker != null) {
                        val year =
                            dialog.transactionActivity!!.reminderDatePicker!!.year
                        val month =
                            dialog.transactionActivity!!.reminderDatePicker!!.month
                        val day =
                            dialog.transactionActivity!!.reminderDatePicker!!.dayOfMonth
                        dialog.transactionActivity!!.reminderDatePicker!!.background =
                            dialog.transactionActivity!!.resources
                                .getDrawable(R.drawable.bukukas_button)
                        dialog.transactionActivity!!.reminderDatePicker!!.setBackgroundColor(Color.WHITE)
                        datePickerDialog.updateDate(year, month, day)
                    }
                }

                val now = Calendar.getInstance()
                val datePicker = datePickerDialog.datePicker
                // The dialog is its own OK-button listener, so DatePickerDialog handles
                // BUTTON_POSITIVE by passing the chosen date to the PaymentReminderDatePicker.
                datePickerDialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    this.dialog.transactionActivity!!.getText(R.string.dialog_ok_button), datePickerDialog
                )
                // Subtracting 10 seconds keeps the current moment above the minimum, so today
                // stays selectable while earlier days are disabled.
                datePicker.minDate = now.timeInMillis - 10000
                datePickerDialog.show()
                // The picker belongs to the activity rather than to this sheet, so dismissing the
                // sheet after show() leaves the picker open.
                this@DueDateClickListener.dialog.dismiss()
            }
            1 -> {
                AppAnalytics.trackConditionalEvent(true, true, true, "collecting_delete_collecting_date")
                AppAnalytics.trackConditionalEvent(true, true, true, "customer_detail_reminder_unset")
                // Passing null clears the reminder. The ?. call skips this when no activity is
                // set, but the sheet is still dismissed.
                dialog.transactionActivity?.setReminderDate(null)
                this@DueDateClickListener.dialog.dismiss()
            }
            else -> {
                this@DueDateClickListener.dialog.dismiss()
            }
        }
    }

}
