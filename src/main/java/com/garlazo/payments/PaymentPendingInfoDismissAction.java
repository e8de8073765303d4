/*
 * Closes the pending-payment info bottom sheet. Code 0 first tells the sheet's communicator, if
 * one is set, that the info action was taken, and then dismisses. Any other code only dismisses.
 */
package com.garlazo.payments;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentPendingInfoDismissAction
implements Function0<Unit> {
    public final int type;
    public final PaymentPendingInfoBottomsheet bottomsheet;

    public PaymentPendingInfoDismissAction(PaymentPendingInfoBottomsheet paymentPendingInfoBottomsheet, int type) {
        this.type = type;
        this.bottomsheet = paymentPendingInfoBottomsheet;
    }

    @Override
    public final Unit invoke() {
        switch (this.type) {
            default: {
                this.bottomsheet.dismiss();
                return Unit.INSTANCE;
            }
            case 0: 
        }
        // The communicator is read and called before dismiss is requested, so it acts while the
        // sheet is still the current one.
        PaymentPendingInfoBottomsheet paymentPendingInfoBottomsheet = this.bottomsheet;
        PaymentPendingInfoBottomsheet.ICommunicator iCommunicator = paymentPendingInfoBottomsheet.communicator;
        if (iCommunicator != null) {
            iCommunicator.onPendingInfoAction();
        }
        paymentPendingInfoBottomsheet.dismiss();
        return Unit.INSTANCE;
    }
}
