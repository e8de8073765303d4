/*
 * One click listener class serves two handlers of the invoice settings screen. Type 0 forwards
 * clicks to handlePrimaryClick and any other value to handleSecondaryClick, each with the activity
 * and the clicked view.
 */
package com.garlazo.activities.invoice;

import android.view.View;

public final class InvoiceSettingClickListener implements View.OnClickListener {
    public final int type;

    public final InvoiceSettingActivity activity;

    public InvoiceSettingClickListener(InvoiceSettingActivity invoiceSettingActivity, int type) {
        this.type = type;
        this.activity = invoiceSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                InvoiceSettingActivity.handlePrimaryClick(this.activity, view);
                return;

            default:
                InvoiceSettingActivity.handleSecondaryClick(this.activity, view);
                return;
        }
    }
}
