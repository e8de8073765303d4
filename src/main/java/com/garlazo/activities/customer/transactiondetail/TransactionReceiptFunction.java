package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.activities.print.UtangOldReceipt;
import com.garlazo.activities.print.UtangReceipt;
import com.garlazo.database.entity.TransactionEntity;

import kotlin.jvm.functions.Function1;

/**
 * One Function1 serving four receipt callbacks. The branch picks which static activity method
 * runs, and the activity and entity captured at construction are passed through.
 */
public final class TransactionReceiptFunction implements Function1 {
    public final int branch;
    public final CustomerTransactionDetailActivity activity;
    public final TransactionEntity entity;

    public TransactionReceiptFunction(CustomerTransactionDetailActivity customerTransactionDetailActivity, TransactionEntity transactionEntity, int i) {
        this.branch = i;
        this.activity = customerTransactionDetailActivity;
        this.entity = transactionEntity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branches 0 and 1 expect an UtangReceipt.Initializer. Branch 2 and any other value expect
        // an UtangOldReceipt.Initializer. A mismatched argument throws ClassCastException.
        switch (this.branch) {
            case 0:
                UtangReceipt.Initializer newReceipt = (UtangReceipt.Initializer) obj;
                return CustomerTransactionDetailActivity.provideReceiptCustomer(this.activity, this.entity, newReceipt);
            case 1:
                UtangReceipt.Initializer newReceipt2 = (UtangReceipt.Initializer) obj;
                return CustomerTransactionDetailActivity.setupNewReceipt(this.activity, this.entity, newReceipt2);
            case 2:
                UtangOldReceipt.Initializer oldReceipt = (UtangOldReceipt.Initializer) obj;
                return CustomerTransactionDetailActivity.setupOldReceipt(this.activity, this.entity, oldReceipt);
            default:
                UtangOldReceipt.Initializer oldReceipt2 = (UtangOldReceipt.Initializer) obj;
                return CustomerTransactionDetailActivity.provideOldReceiptCustomer(this.activity, this.entity, oldReceipt2);
        }
    }
}
