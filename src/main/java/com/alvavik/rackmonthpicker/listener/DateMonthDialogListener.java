/*
 * Declares a listener interface that has no methods to implement.
 */
package com.alvavik.rackmonthpicker.listener;

public interface DateMonthDialogListener {
}
