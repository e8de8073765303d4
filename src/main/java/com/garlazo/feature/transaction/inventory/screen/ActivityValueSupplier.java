/*
 * Deferred value supplier for TransactionProductInventoryActivity: the selector picks which static
 * helper on the activity runs, so one class backs four lazily computed values.
 */
package com.garlazo.feature.transaction.inventory.screen;

import kotlin.jvm.functions.Function0;

public final class ActivityValueSupplier implements Function0 {
    public final int selector;
    public final TransactionProductInventoryActivity activity;

    public ActivityValueSupplier(TransactionProductInventoryActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // 0 builds the adapter, 1 reads the transaction type and 2 reads the edit flag; any other
        // selector reads the selected product ids.
        switch (selector) {
            case 0: {
                return TransactionProductInventoryActivity.createAdapter(activity);
            }
            case 1: {
                return TransactionProductInventoryActivity.readTransactionType(activity);
            }
            case 2: {
                return TransactionProductInventoryActivity.readIsEdit(activity);
            }
            default: {
                return TransactionProductInventoryActivity.readSelectedProductIds(activity);
            }
        }
    }
}
