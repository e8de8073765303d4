/*
 * Routes a compound button's checked-state change to one of two static handlers on
 * CustomerTransactionDetailActivity. The branch value fixed at construction picks the handler,
 * which receives the activity, the button and the new state.
 */
package com.garlazo.activities.customer.transactiondetail;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final int branch;
    public final CustomerTransactionDetailActivity activity;

    public CheckedChangeHandler(CustomerTransactionDetailActivity customerTransactionDetailActivity, int i) {
        this.branch = i;
        this.activity = customerTransactionDetailActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.branch) {
            case 0:
                CustomerTransactionDetailActivity.onPaymentReceiptToggled(this.activity, compoundButton, z);
                return;
            // Every branch other than 0 goes to the receipt handler.
            default:
                CustomerTransactionDetailActivity.onReceiptToggled(this.activity, compoundButton, z);
                return;
        }
    }
}
