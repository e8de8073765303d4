/*
 * Steps the amount typed into a PPOB amount view down or up by the view's base amount whenever it
 * is invoked. The new value is written back into the same CurrencyEditText, and the caret is then
 * moved to the end.
 */
package com.garlazo.payments.compoundviews;

import com.garlazo.baseui.CurrencyEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PPOBAmountStepper implements Function0 {
    public final int kind;
    public final EnterPPOBAmountView view;

    public PPOBAmountStepper(EnterPPOBAmountView enterPPOBAmountView, int kind) {
        this.kind = kind;
        this.view = enterPPOBAmountView;
    }

    // kind 0 lowers the entered amount by one step, any other kind raises it
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                CurrencyEditText amountInput = this.view.getBinding().amountEditText;
                // The base amount is cast to long, which drops any fraction: with 10000 entered
                // and a base of 2500.7, the field becomes 10000 - 2500 = 7500.
                amountInput.setAmountInEditText(amountInput.getNumberValue() - (long) this.view.getBaseAmount());
                // Moving the caret to the end after the text is replaced lets further typing
                // continue after the last digit.
                amountInput.setSelection(amountInput.length());
                return Unit.INSTANCE;
            }
            default: {
                CurrencyEditText amountInput = this.view.getBinding().amountEditText;
                amountInput.setAmountInEditText(amountInput.getNumberValue() + (long) this.view.getBaseAmount());
                amountInput.setSelection(amountInput.length());
                return Unit.INSTANCE;
            }
        }
    }
}
