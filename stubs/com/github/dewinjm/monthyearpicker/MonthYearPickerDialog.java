// Stand-in for com.github.dewinjm.monthyearpicker.MonthYearPickerDialog (not served): a dialog with a month and a year wheel that hands the pair picked to its listener.
package com.github.dewinjm.monthyearpicker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class MonthYearPickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public interface OnDateSetListener {
        void onDateSet(int year, int monthOfYear);
    }

    private final NumberPicker monthPicker;
    private final NumberPicker yearPicker;
    private final OnDateSetListener listener;

    /** minDate and maxDate are epoch milliseconds, or -1 for no bound. */
    public MonthYearPickerDialog(Context context, int year, int monthOfYear, long minDate, long maxDate,
                                 String title, MonthFormat monthFormat, OnDateSetListener listener) {
        super(context);
        this.listener = listener;
        DateFormatSymbols symbols = new DateFormatSymbols();
        String[] names = monthFormat == MonthFormat.LONG ? symbols.getMonths() : symbols.getShortMonths();
        String[] months = new String[12];
        System.arraycopy(names, 0, months, 0, 12);

        monthPicker = new NumberPicker(context);
        monthPicker.setMinValue(0);
        monthPicker.setMaxValue(11);
        monthPicker.setDisplayedValues(months);
        monthPicker.setValue(monthOfYear);

        yearPicker = new NumberPicker(context);
        // In this stub only the year wheel follows minDate and maxDate, and the month wheel always
        // offers all twelve months, whereas the library's picker also narrows the months in the
        // first and last allowed year.
        yearPicker.setMinValue(minDate < 0 ? 1900 : yearOf(minDate));
        yearPicker.setMaxValue(maxDate < 0 ? 2100 : yearOf(maxDate));
        yearPicker.setValue(year);
        yearPicker.setWrapSelectorWheel(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        layout.addView(monthPicker, params);
        layout.addView(yearPicker, params);
        setView(layout);
        if (title != null) {
            setTitle(title);
        }
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    private static int yearOf(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.YEAR);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == BUTTON_POSITIVE && listener != null) {
            monthPicker.clearFocus();
            yearPicker.clearFocus();
            listener.onDateSet(yearPicker.getValue(), monthPicker.getValue());
        }
    }
}
