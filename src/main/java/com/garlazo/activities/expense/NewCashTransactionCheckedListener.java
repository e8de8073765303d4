/*
 * Forwards a radio group selection change to one of two static NewCashTransactionActivity
 * handlers, the payment status or the expense type handler, chosen by kind.
 */
package com.garlazo.activities.expense;

// Radio group listener for the new cash transaction screen; kind selects the handler.
public final class NewCashTransactionCheckedListener implements android.widget.RadioGroup.OnCheckedChangeListener {
    public final NewCashTransactionActivity activity;
    public final int kind;

    public NewCashTransactionCheckedListener(NewCashTransactionActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(android.widget.RadioGroup radioGroup, int i) {
        switch (kind) {
            case 0:
                NewCashTransactionActivity.onPaymentStatusChecked(activity, radioGroup, i);
                return;
            // Any kind other than 0 goes to the expense type handler.
            default:
                NewCashTransactionActivity.onExpenseTypeChecked(activity, radioGroup, i);
                return;
        }
    }
}
