/*
 * Maps an integer case id to one of eight actions on the payment checkout screen, run when
 * invoke() is called. Cases 0 to 5 act on the activity and return Unit, while cases 6, 7 and the
 * default read extras from the launching Intent and return them. Callers must therefore know which
 * case they built to cast the result.
 */
package com.garlazo.payments.checkout;

import android.content.Intent;

import com.garlazo.payments.bottomsheet.LoyaltyTierDiscountsBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutActivityAction implements Function0 {
    /**
     * Chooses the branch in invoke(); 0 to 7 have their own cases, and any other value, such as 8
     * or -1, falls to the default branch.
     */
    public final int caseId;
    public final PaymentCheckoutActivity activity;

    public CheckoutActivityAction(PaymentCheckoutActivity paymentCheckoutActivity, int caseId) {
        this.caseId = caseId;
        this.activity = paymentCheckoutActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PaymentCheckoutActivity activity = this.activity;
        switch (this.caseId) {
            case 0:
                activity.finish();
                return unit;
            case 1:
                LoyaltyTierDiscountsBottomSheet.Companion companion = LoyaltyTierDiscountsBottomSheet.Companion;
                String discountPaymentType = "PAYMENT_IN";
                // The sheet gets "PAYMENT_IN" unless the view model reports a payment-out flow, in
                // which case it gets "PAYMENT_OUT".
                if (!activity.getCheckoutViewModel().isPaymentIn()) {
                    discountPaymentType = "PAYMENT_OUT";
                }
                companion.newInstance(discountPaymentType).show(activity.getSupportFragmentManager(), "LoyaltyDiscountBottomsheet");
                return unit;
            case 2:
                activity.showBankDetailsPopup();
                return unit;
            case 3:
                // The "proceed" tracking call runs before the disbursement is submitted, so it is
                // logged even if submission does not complete.
                activity.trackConfirmationAction("proceed");
                activity.submitDisbursement("");
                return unit;
            case 4:
                activity.trackConfirmationAction("cancel");
                return unit;
            case 5:
                activity.finish();
                return unit;
            case 6:
                Intent intent = activity.getIntent();
                // A missing "customerBalance" extra yields 0.0, not null; null comes back only
                // when there is no Intent.
                return intent != null ? Double.valueOf(intent.getDoubleExtra("customerBalance", 0.0d)) : null;
            case 7:
                Intent intent2 = activity.getIntent();
                if (intent2 != null) {
                    return intent2.getStringExtra("bookId");
                }
                return null;
            default:
                Intent intent3 = activity.getIntent();
                if (intent3 != null) {
                    return intent3.getStringExtra("payment_category");
                }
                return null;
        }
    }
}
