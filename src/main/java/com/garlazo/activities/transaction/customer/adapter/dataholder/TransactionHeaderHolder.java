/*
 * Marks a header slot with tag 1 and the fixed name "Header". The adapter gives any tag other than
 * 2 the empty-state layout.
 */
package com.garlazo.activities.transaction.customer.adapter.dataholder;

import com.garlazo.activities.superclasses.DataHolder;

public class TransactionHeaderHolder extends DataHolder {

    public TransactionHeaderHolder() {
        this.setTag(1);
    }

    @Override
    public String getName() {
        return "Header";
    }
}
