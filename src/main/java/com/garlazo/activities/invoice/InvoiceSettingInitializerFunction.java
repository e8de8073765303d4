/*
 * Wraps the activity as a one-argument function. invoke hands the receipt initializer to a static
 * setup method on InvoiceSettingActivity and returns that method's result.
 */
package com.garlazo.activities.invoice;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;

import kotlin.jvm.functions.Function1;

// Routes a receipt initializer to one of the activity's handlers, chosen by type.
public final class InvoiceSettingInitializerFunction implements Function1 {
    public final int type;

    public final InvoiceSettingActivity activity;

    public InvoiceSettingInitializerFunction(InvoiceSettingActivity invoiceSettingActivity, int type) {
        this.type = type;
        this.activity = invoiceSettingActivity;
    }

    @Override
    public final Object invoke(Object transactionData) {
        // Type 0 and the default both cast to the new receipt initializer and differ only in the
        // method called; type 1 casts to the old one. Any type other than 0 or 1 falls to
        // setupReceiptDefaults, and an argument of the wrong kind throws ClassCastException.
        switch (this.type) {
            case 0:
                return InvoiceSettingActivity.setupReceipt(this.activity, (CashTransactionReceipt.Initializer) transactionData);
                
            case 1:
                return InvoiceSettingActivity.setupOldReceipt(this.activity, (CashTransactionOldReceipt.Initializer) transactionData);
                
            default:
                return InvoiceSettingActivity.setupReceiptDefaults(this.activity, (CashTransactionReceipt.Initializer) transactionData);
        }
    }
}
