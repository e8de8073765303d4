/*
 * Unlike the activity-bound callbacks, this one captures an ErrorScreen. It passes that screen and
 * the incoming builder to one of two static CatalogProductActivity handlers.
 */
package com.garlazo.activities.catalogproduct.view;

// Error-screen builder callback bound to a given screen, forwarding to the activity's handler selected by kind.
public final class ErrorScreenBuilderFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final com.garlazo.activities.addcustomer.ErrorScreen screen;

    public ErrorScreenBuilderFunction(com.garlazo.activities.addcustomer.ErrorScreen screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object builder) {
        switch (kind) {
            case 0:
                return CatalogProductActivity.setupScreenEmptyState(screen, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
            // Any kind other than 0 selects the empty-message handler.
            default:
                return CatalogProductActivity.setupScreenEmptyMessage(screen, (com.garlazo.activities.addcustomer.ErrorScreen.Builder) builder);
        }
    }
}
