/*
 * Lets one date listener serve three screens. The target is held as a plain Object and cast by
 * kind when a date arrives, so kind and target type must match at construction or the cast throws
 * ClassCastException.
 */
package com.garlazo.activities.addcustomer.detail;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.garlazo.activities.bulktransaction.view.BulkTransactionFragment;

// Forwards a picked date to the screen selected by kind.
public final class DatePickerDispatcher implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Object target;

    public DatePickerDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
        // The month is forwarded as DatePickerDialog reports it, which is zero-based, so March
        // arrives as 2. Kind 0 targets AddCustomerActivity, kind 1 CustomerActivity, and anything
        // else BulkTransactionFragment.
        switch (kind) {
            case 0:
                AddCustomerActivity.onDatePicked((AddCustomerActivity) target, picker, year, month, dayOfMonth);
                break;
            case 1:
                CustomerActivity.onTransactionDatePicked((CustomerActivity) target, picker, year, month, dayOfMonth);
                break;
            default:
                BulkTransactionFragment.onDatePicked((BulkTransactionFragment) target, picker, year, month, dayOfMonth);
                break;
        }
    }

}
