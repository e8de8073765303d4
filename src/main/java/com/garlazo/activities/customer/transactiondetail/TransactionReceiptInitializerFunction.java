/*
 * Kotlin Function1 that fills the transaction part of a receipt for one fixed transaction. Index 0
 * passes an UtangReceipt.Initializer to provideReceiptTransaction. Every other index passes an
 * UtangOldReceipt.Initializer to provideOldReceiptTransaction, so the argument's type must match
 * the index or the cast fails.
 */
package com.garlazo.activities.customer.transactiondetail;

import com.garlazo.activities.print.UtangOldReceipt;
import com.garlazo.activities.print.UtangReceipt;
import com.garlazo.database.entity.TransactionEntity;

import kotlin.jvm.functions.Function1;

public final class TransactionReceiptInitializerFunction implements Function1 {
    public final int action;
    public final TransactionEntity transaction;

    public TransactionReceiptInitializerFunction(TransactionEntity transaction, int methodIdx) {
        this.action = methodIdx;
        this.transaction = transaction;
    }

    @Override
    public final Object invoke(Object o) {
        switch (action) {
            case 0:
                return CustomerTransactionDetailActivity.provideReceiptTransaction(transaction, (UtangReceipt.Initializer) o);
            default:
                return CustomerTransactionDetailActivity.provideOldReceiptTransaction(transaction, (UtangOldReceipt.Initializer) o);
        }
    }
}
