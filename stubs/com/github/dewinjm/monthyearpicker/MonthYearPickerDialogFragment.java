// Stand-in for com.github.dewinjm.monthyearpicker.MonthYearPickerDialogFragment (not served): shows MonthYearPickerDialog from the arguments month, year, min_date, max_date, title and monthFormat.
package com.github.dewinjm.monthyearpicker;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

public class MonthYearPickerDialogFragment extends DialogFragment {
    private MonthYearPickerDialog.OnDateSetListener onDateSetListener;

    public void setOnDateSetListener(MonthYearPickerDialog.OnDateSetListener onDateSetListener) {
        this.onDateSetListener = onDateSetListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        Calendar now = Calendar.getInstance();
        MonthFormat format = (MonthFormat) args.getSerializable("monthFormat");
        return new MonthYearPickerDialog(requireContext(),
                args.getInt("year", now.get(Calendar.YEAR)),
                args.getInt("month", now.get(Calendar.MONTH)),
                args.getLong("min_date", -1L),
                args.getLong("max_date", -1L),
                args.getString("title"),
                format == null ? MonthFormat.SHORT : format,
                (year, monthOfYear) -> {
                    if (onDateSetListener != null) {
                        onDateSetListener.onDateSet(year, monthOfYear);
                    }
                });
    }
}
