/*
 * Runs one of two choices from a PaymentOptionsBottomSheet, picked by an integer code. Code 0 logs
 * "pembayaran_tagih_clicked" and routes to checkout with "IN", and any other code logs
 * "pembayaran_bayar_clicked" and routes with "OUT". Both branches pass the stored checkout
 * argument through unchanged and then dismiss the sheet.
 */
package com.garlazo.payments.bottomsheet;

import com.garlazo.analytics.AppAnalytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentOptionsSheetLambda implements Function0 {
    public final int action;
    public final PaymentOptionsBottomSheet sheet;
    /**
     * Forwarded as the second argument of routeToCheckout in both branches; nothing here checks it
     * for null.
     */
    public final String checkoutArgument;

    public PaymentOptionsSheetLambda(PaymentOptionsBottomSheet paymentOptionsBottomSheet, String str, int action) {
        this.action = action;
        this.sheet = paymentOptionsBottomSheet;
        this.checkoutArgument = str;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        PaymentOptionsBottomSheet paymentOptionsBottomSheet = this.sheet;
        String str = this.checkoutArgument;
        switch (action) {
            case 0:
                AppAnalytics.trackConditionalEvent(true, true, true, "pembayaran_tagih_clicked");
                paymentOptionsBottomSheet.routeToCheckout("IN", str);
                // The sheet is dismissed only after the event is logged and the routing call
                // returns.
                paymentOptionsBottomSheet.dismiss();
                return Unit.INSTANCE;
            default:
                AppAnalytics.trackConditionalEvent(true, true, true, "pembayaran_bayar_clicked");
                paymentOptionsBottomSheet.routeToCheckout("OUT", str);
                paymentOptionsBottomSheet.dismiss();
                return Unit.INSTANCE;
        }
    }
}
