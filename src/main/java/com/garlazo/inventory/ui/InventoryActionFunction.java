/*
 * Implements a Kotlin no-argument function whose behaviour is picked by id, with the target cast
 * to a different type for each id; every branch returns Unit.INSTANCE.
 */
package com.garlazo.inventory.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Shared callback: id 0 runs the activity's back handling, any other id finishes the hosting activity.
public final class InventoryActionFunction implements Function0 {
    public final int id;
    /**
     * Typed as Object, so the caller must pass an InventoryActivity for id 0, an InventoryFragment
     * for id 1 and an InventoryHomeFragment for any other id, or invoke throws ClassCastException.
     */
    public final Object target;

    public InventoryActionFunction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (id) {
            case 0:
                InventoryActivity.callSuperOnBackPressed((InventoryActivity) target);
                return unit;
            case 1:
                ((InventoryFragment) target).requireActivity().finish();
                return unit;
            default:
                ((InventoryHomeFragment) target).requireActivity().finish();
                return unit;
        }
    }
}
