/*
 * Function1 that casts its argument to EventWrapper and hands it, with the held products object,
 * to one of two static handlers chosen by the kind fixed at construction, returning that handler's
 * result.
 */
package com.garlazo.activities.businessdashboard.view;

import com.garlazo.wrapper.EventWrapper;

import kotlin.jvm.functions.Function1;

public final class PpobProductsEventHandler implements Function1 {

    // Selects which callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardPpobProducts products;

    public PpobProductsEventHandler(BusinessDashboardPpobProducts businessDashboardPpobProducts, int i) {
        this.kind = i;
        this.products = businessDashboardPpobProducts;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument passes the cast unchanged, while a value of another type throws
        // ClassCastException.
        int i = this.kind;
        BusinessDashboardPpobProducts businessDashboardPpobProducts = this.products;
        switch (i) {
            case 0:
                return BusinessDashboardPpobProducts.handleFirstEvent(businessDashboardPpobProducts, (EventWrapper) obj);
            // Every kind other than 0 selects the second handler.
            default:
                return BusinessDashboardPpobProducts.handleSecondEvent(businessDashboardPpobProducts, (EventWrapper) obj);
        }
    }
}
