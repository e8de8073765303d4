/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package com.alvavik.rackmonthpicker.listener;

public interface OnCancelMonthDialogListener {}
