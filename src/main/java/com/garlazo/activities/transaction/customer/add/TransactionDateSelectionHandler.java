/*
 * Receives the date chosen in the date picker and stores it on the add-transaction screen as an
 * ISO date. It also shows the date in display form in the date field.
 */
package com.garlazo.activities.transaction.customer.add;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garlazo.utils.Utility;

import java.util.Calendar;

final class TransactionDateSelectionHandler implements DatePickerDialog.OnDateSetListener {
    final AddTransactionActivity addTransactionActivity;

    public TransactionDateSelectionHandler(AddTransactionActivity addTransactionActivity) {
        this.addTransactionActivity = addTransactionActivity;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // DatePicker months are zero-based like Calendar's, so picking March passes 2 straight
        // through. The time of day stays at the current time, but only the formatted date is kept.
        calendar.set(year, month, dayOfMonth);
        String date = Utility.formatIsoDate(calendar.getTime());
        addTransactionActivity.transactionDate = date;
        addTransactionActivity.mTransactionInputDate.setText(Utility.formatIsoDateToDisplay(date));
    }
}
