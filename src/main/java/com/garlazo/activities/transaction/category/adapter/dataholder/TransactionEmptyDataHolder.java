/*
 * Marks the empty-state row: tag 0 makes the adapter use the no-transaction layout and skip
 * binding. Its name is a single space.
 */
package com.garlazo.activities.transaction.category.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

public class TransactionEmptyDataHolder extends DataHolder {
    public TransactionEmptyDataHolder() {
        setTag(0);
    }

    @Override public String getName() {
        return " ";
    }
}
