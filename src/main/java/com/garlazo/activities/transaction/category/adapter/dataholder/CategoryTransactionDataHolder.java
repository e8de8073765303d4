/*
 * Wraps one CashTransactionEntity as a list row whose tag 2 makes the adapter inflate and bind a
 * transaction item. Its name is the entity's description.
 */
package com.garlazo.activities.transaction.category.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;
import com.garlazo.database.entity.CashTransactionEntity;

public class CategoryTransactionDataHolder extends DataHolder {
    private final CashTransactionEntity transactionEntity;

    public CategoryTransactionDataHolder(CashTransactionEntity transactionEntity) {
        this.transactionEntity = transactionEntity;
        // Must match the view type 2 that the adapter checks in onCreateViewHolder and
        // onBindViewHolder.
        setTag(2);
    }

    public final CashTransactionEntity getCashTransactionEntity() {
        return transactionEntity;
    }

    @Override public String getName() {
        return this.transactionEntity.description;
    }
}
