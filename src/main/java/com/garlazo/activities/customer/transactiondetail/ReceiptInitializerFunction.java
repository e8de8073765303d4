/*
 * Kotlin Function1 that runs one of five receipt-building blocks of
 * CustomerTransactionDetailActivity against the initializer it receives. The index fixed at
 * construction selects the block. Indexes 0 to 2 expect an UtangReceipt.Initializer, and 3 or any
 * other value expects an UtangOldReceipt.Initializer. The caller must pass the initializer type
 * that matches the index, or the cast throws ClassCastException.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.activities.print.UtangOldReceipt;
import com.garlazo.activities.print.UtangReceipt;

import kotlin.jvm.functions.Function1;

public final class ReceiptInitializerFunction implements Function1 {
    public final int action;
    public final CustomerTransactionDetailActivity activity;

    public ReceiptInitializerFunction(CustomerTransactionDetailActivity activity, int methodIdx) {
        this.action = methodIdx;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // The action index selects which receipt initializer block of the activity runs
        switch(action) {
            case 0:
                return CustomerTransactionDetailActivity.provideReceiptInvoiceData(activity, (UtangReceipt.Initializer) o);
            case 1:
                return CustomerTransactionDetailActivity.provideReceiptSummary(activity, (UtangReceipt.Initializer) o);
            case 2:
                return CustomerTransactionDetailActivity.provideReceiptBook(activity, (UtangReceipt.Initializer) o);

            case 3:
                return CustomerTransactionDetailActivity.provideOldReceiptSummary(activity, (UtangOldReceipt.Initializer) o);

            // Any index outside 0 to 3, negatives included, lands here and expects an
            // UtangOldReceipt.Initializer.
            default:
                return CustomerTransactionDetailActivity.provideOldReceiptBook(activity, (UtangOldReceipt.Initializer) o);
        }
    }
}
