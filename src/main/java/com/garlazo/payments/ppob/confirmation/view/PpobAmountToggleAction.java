/*
 * Kotlin no-argument callback that switches the order form between two amount choices. It disables
 * the button just chosen, enables the other one, and tells PpobOrderFormActivity the new purchase
 * type through updatePurchaseType.
 */
package com.garlazo.payments.ppob.confirmation.view;

import com.garlazo.databinding.LayoutPpobAmountBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PpobAmountToggleAction implements Function0 {
    public final LayoutPpobAmountBinding binding;
    public final PpobOrderFormActivity activity;
    /**
     * Selects the branch in invoke: 0 means the first button was chosen, and any other value means
     * the second.
     */
    public final int kind;

    public PpobAmountToggleAction(LayoutPpobAmountBinding layoutPpobAmountBinding, PpobOrderFormActivity ppobOrderFormActivity, int kind) {
        this.kind = kind;
        this.binding = layoutPpobAmountBinding;
        this.activity = ppobOrderFormActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        PpobOrderFormActivity ppobOrderFormActivity = this.activity;
        LayoutPpobAmountBinding layoutPpobAmountBinding = this.binding;
        switch (this.kind) {
            case 0:
                int firstDefault = PpobOrderFormActivity.defaultValue;
                // Disabling the chosen button keeps it from being picked again while it is already
                // active.
                layoutPpobAmountBinding.firstButton.setEnabled(false);
                layoutPpobAmountBinding.secondButton.setEnabled(true);
                ppobOrderFormActivity.updatePurchaseType(false);
                return unit;
            default:
                // Every nonzero kind lands here. For example, kind 1 disables secondButton,
                // re-enables firstButton, and calls updatePurchaseType(true). Both branches return
                // Unit.
                int secondDefault = PpobOrderFormActivity.defaultValue;
                layoutPpobAmountBinding.secondButton.setEnabled(false);
                layoutPpobAmountBinding.firstButton.setEnabled(true);
                ppobOrderFormActivity.updatePurchaseType(true);
                return unit;
        }
    }
}
