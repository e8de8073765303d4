/*
 * Wraps one of three BukuAgenMigrationBottomSheet callbacks as a Kotlin no-argument function; the
 * selector fixed at construction picks which one runs when invoke is called.
 */
package com.garlazo.activities.home;

import kotlin.jvm.functions.Function0;

public final class BukuAgenMigrationFunction implements Function0 {
    public final int selector;
    public final BukuAgenMigrationBottomSheet sheet;

    public BukuAgenMigrationFunction(BukuAgenMigrationBottomSheet bukuAgenMigrationBottomSheet, int i) {
        this.selector = i;
        this.sheet = bukuAgenMigrationBottomSheet;
    }

    @Override
    public final Object invoke() {
        // Selector 0 calls onDismissClicked and 1 calls onConfirmClicked. Any other value, for
        // example 2 or -1, falls through to onToggleChecked. invoke returns whatever that static
        // method returns.
        switch(this.selector) {
            case 0:
                return BukuAgenMigrationBottomSheet.onDismissClicked(this.sheet);
            case 1:
                return BukuAgenMigrationBottomSheet.onConfirmClicked(this.sheet);
            default:
                return BukuAgenMigrationBottomSheet.onToggleChecked(this.sheet);
        }
    }
}
