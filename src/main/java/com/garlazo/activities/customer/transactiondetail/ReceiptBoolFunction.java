/*
 * Kotlin one-argument function that forwards a stored Boolean and a receipt Initializer to one of
 * four static CustomerTransactionDetailActivity methods, picked by branch, and returns that
 * method's result. Branches 0 and 1 expect a UtangReceipt.Initializer; branch 2 and any other
 * value expect a UtangOldReceipt.Initializer.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.activities.print.UtangOldReceipt;
import com.garlazo.activities.print.UtangReceipt;

import kotlin.jvm.functions.Function1;

public final class ReceiptBoolFunction implements Function1 {
    public final int branch;
    public final Boolean flag;

    public ReceiptBoolFunction(int i, Boolean bool) {
        this.branch = i;
        this.flag = bool;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of the wrong Initializer type for the branch fails with ClassCastException
        // when it is cast.
        switch (this.branch) {
            case 0:
                return CustomerTransactionDetailActivity.isReceiptExpanded2(this.flag, (UtangReceipt.Initializer) obj);
            case 1:
                return CustomerTransactionDetailActivity.setReceiptExpanded(this.flag, (UtangReceipt.Initializer) obj);
            case 2:
                return CustomerTransactionDetailActivity.configureOldReceiptExpanded(this.flag, (UtangOldReceipt.Initializer) obj);
            default:
                return CustomerTransactionDetailActivity.isOldReceiptExpanded(this.flag, (UtangOldReceipt.Initializer) obj);
        }
    }
}
