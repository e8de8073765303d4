/*
 * Marks the list slot for the empty-state message with tag 0, which the adapter turns into the
 * empty layout. Its name is a single space.
 */
package com.garlazo.activities.transaction.customer.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

public class TransactionEmptyDataHolder extends DataHolder {

    public TransactionEmptyDataHolder() {
        this.setTag(0);
    }

    @Override
    public String getName() {
        return " ";
    }

}
