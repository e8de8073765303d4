/*
 * Wraps a SetSellingPriceBottomSheet as a no-argument action that returns Unit. Variant 0 moves
 * the sheet's view model to the previous product, and any other variant moves it to the next
 * product.
 */
package com.garlazo.payments.ppob.catalog.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductNavigationAction implements Function0 {
    public final int variant;
    public final SetSellingPriceBottomSheet sheet;

    public ProductNavigationAction(SetSellingPriceBottomSheet setSellingPriceBottomSheet, int variant) {
        this.variant = variant;
        this.sheet = setSellingPriceBottomSheet;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                SetSellingPriceBottomSheet previousSheet = this.sheet;
                // Only the call's effect on the view model is used; any return value is discarded.
                previousSheet.getViewModel().getPreviousProduct();
                break;
            default:
                SetSellingPriceBottomSheet nextSheet = this.sheet;
                nextSheet.getViewModel().getNextProduct();
                break;
        }
        return unit;
    }
}
