/*
 * Kotlin one-argument function that hands the bound activity, the transaction entity and a receipt
 * Initializer to one of four static CustomerTransactionDetailActivity methods by branch, and
 * returns that method's result. Branches 0 and 1 work on a UtangReceipt.Initializer; branch 2 and
 * every other value work on a UtangOldReceipt.Initializer. One class therefore supplies both the
 * new and the old receipt setup and customer steps for a single transaction.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.activities.print.UtangOldReceipt;
import com.garlazo.activities.print.UtangReceipt;
import com.garlazo.database.entity.TransactionEntity;

import kotlin.jvm.functions.Function1;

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
        switch (this.branch) {
            case 0:
                return CustomerTransactionDetailActivity.provideReceiptCustomer(this.activity, this.entity, (UtangReceipt.Initializer) obj);
            case 1:
                return CustomerTransactionDetailActivity.setupNewReceipt(this.activity, this.entity, (UtangReceipt.Initializer) obj);
            case 2:
                return CustomerTransactionDetailActivity.setupOldReceipt(this.activity, this.entity, (UtangOldReceipt.Initializer) obj);
            // Branch 3 and any larger value land here.
            default:
                return CustomerTransactionDetailActivity.provideOldReceiptCustomer(this.activity, this.entity, (UtangOldReceipt.Initializer) obj);
        }
    }
}
