/*
 * Wraps one TransactionEntity for the customer transaction list and tags it 2, the view type the
 * adapter inflates and binds as a transaction row.
 */
package com.garlazo.activities.transaction.customer.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.TransactionEntity;

public class TransactionDataHolder extends DataHolder {
    private final TransactionEntity transactionEntity;

    public TransactionDataHolder(TransactionEntity transactionEntity) {
        this.transactionEntity = transactionEntity;
        this.setTag(2);
    }

    @Override
    public String getName() {
        // The name is the wrapped entity's description text.
        return transactionEntity.description;
    }

    public final TransactionEntity getTransactionEntity() {
        return transactionEntity;
    }
}
