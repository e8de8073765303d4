/*
 * Reacts to a date picked for one of three targets named by dateInputTarget: "specific_date",
 * "start_date" or "end_date". The date is written as dd-MM-yyyy into the activity's text views,
 * and start is kept no later than end when a range is selected. Then the transaction list is
 * reloaded and, for start or end, a fresh DatePicker set to that date is handed to the activity.
 * Any other target string changes no text but still reloads.
 */
package com.garlazo.activities.transactionreport;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garlazo.utils.DateTimeUtils;
import com.garlazo.utils.DateTimeUtilsKt;
import com.garlazo.utils.Utility;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class ReportDatePicker implements DatePickerDialog.OnDateSetListener {
    final TransactionReportActivity reportTab;
    final String dateInputTarget;

    public ReportDatePicker(TransactionReportActivity reportTab, String dateInputTarget) {
        this.reportTab = reportTab;
        this.dateInputTarget = dateInputTarget;
    }

    /**
     * Only start_date and end_date get a rebuilt picker; none is rebuilt here for specific_date.
     */
    private void initDatePicker(int year, int monthOfYear, int dayOfMonth) {
        if (Utility.areStringsEqual(dateInputTarget, "start_date")) {
            DatePicker startDatePicker = new DatePicker(reportTab);
            startDatePicker.init(year, monthOfYear, dayOfMonth, null);
            reportTab.setStartDatePicker(startDatePicker);
        } else if (Utility.areStringsEqual(dateInputTarget, "end_date")) {
            DatePicker endDatePicker = new DatePicker(reportTab);
            reportTab.setEndDatePicker(endDatePicker);
            endDatePicker.init(year, monthOfYear, dayOfMonth, null);
        }
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        Calendar calendar = Calendar.getInstance();
        calendar.set(year, monthOfYear, dayOfMonth);

        // Goes through formatIsoDate and parseDate, then writes dd-MM-yyyy, the form the start
        // and end views are parsed back from.
        Date targetDate = DateTimeUtilsKt.parseDate(Utility.formatIsoDate(calendar.getTime()));
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
        String dateString = sdf.format(targetDate);

        // A specific date puts the same text into the specific, start, end and spinner views, so
        // the range collapses to that one day.
        if (Utility.areStringsEqual(dateInputTarget, "specific_date")) {
            this.reportTab.specificDateTv.setText(dateString);
            this.reportTab.tvEndDate.setText(dateString);
            this.reportTab.tvStartDate.setText(dateString);
            this.reportTab.spinnerTv.setText(dateString);
        } else if (Utility.areStringsEqual(dateInputTarget, "start_date")) {
            Date endDate = DateTimeUtils.parseDateDmy(
                    this.reportTab.tvEndDate.getText().toString()
            );
            // Example: with end on the 10th, a new start on the 12th or on the 10th itself moves
            // end to the new start's text, while a start on the 8th leaves end alone; without a
            // selected range end is never adjusted.
            if (this.reportTab.hasSelectedDateRange() && !targetDate.before(endDate)) {
                this.reportTab.tvEndDate.setText(dateString);
            }
            this.reportTab.tvStartDate.setText(dateString);
            // Start picks pass true to setCustomRange, while end picks pass false.
            this.reportTab.setCustomRange(true);
        } else if (Utility.areStringsEqual(dateInputTarget, "end_date")) {
            Date startDate = DateTimeUtils.parseDateDmy(
                    this.reportTab.tvStartDate.getText().toString()
            );
            if (this.reportTab.hasSelectedDateRange()) {
                // Mirror rule: a start on the same day as, or after, the new end is moved to the
                // new end's text.
                if (!startDate.before(targetDate)) {
                    this.reportTab.tvStartDate.setText(dateString);
                }
            }
            this.reportTab.tvEndDate.setText(dateString);
            this.reportTab.setCustomRange(false);
        }

        // Reload runs only after every text view holds the new date.
        this.reportTab.reloadMatchingTransactionList();
        this.initDatePicker(year, monthOfYear, dayOfMonth);

    }
}
