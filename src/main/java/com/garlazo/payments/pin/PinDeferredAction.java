/*
 * Packs one of two deferred no-argument actions into one Function0, and the constructor used picks
 * which. The PIN screen variant flips digit visibility on NewPaymentPinActivity, swaps the eye
 * icon and redraws the PIN dots. The catalog variant sends the amount view's total, the pricing
 * type and the checkbox state to the catalog view model as a selling price. The generic fields
 * hold whatever each constructor was given, and invoke() casts them back according to index.
 */
package com.garlazo.payments.pin;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.garlazo.R;
import com.garlazo.databinding.LayoutEnterPinBinding;
import com.garlazo.payments.compoundviews.EnterPPOBAmountView;
import com.garlazo.payments.data.model.ppob.PricingType;
import com.garlazo.payments.ppob.catalog.view.CatalogActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PinDeferredAction implements Function0 {
    /**
     * 0 means the PIN visibility toggle and 1 means the catalog selling price.
     */
    public final int index;
    public final AppCompatActivity target;
    /**
     * Holds the PIN layout binding for index 0 or the amount view for index 1.
     */
    public final Object views;
    public final String label;
    /**
     * Holds a String for index 0 and a PricingType for index 1.
     */
    public final Object extra;

    public PinDeferredAction(NewPaymentPinActivity newPaymentPinActivity, LayoutEnterPinBinding layoutEnterPinBinding, String label, String extra) {
        this.index = 0;
        this.target = newPaymentPinActivity;
        this.views = layoutEnterPinBinding;
        this.label = label;
        this.extra = extra;
    }

    public PinDeferredAction(CatalogActivity catalogActivity, EnterPPOBAmountView enterPPOBAmountView, PricingType pricingType, String label) {
        this.index = 1;
        this.target = catalogActivity;
        this.views = enterPPOBAmountView;
        this.extra = pricingType;
        this.label = label;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                NewPaymentPinActivity newPaymentPinActivity = (NewPaymentPinActivity) this.target;
                LayoutEnterPinBinding layoutEnterPinBinding = (LayoutEnterPinBinding) this.views;
                String labelText = this.label;
                String extraText = (String) this.extra;
                // Toggle digit visibility and swap the eye icon accordingly
                boolean showDigits = !newPaymentPinActivity.showDigits;
                newPaymentPinActivity.showDigits = showDigits;
                layoutEnterPinBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(newPaymentPinActivity, showDigits ? R.drawable.ic_eye_open : R.drawable.ic_eye_close));
                // The stored label and extra strings are passed back with the new flag so the dots
                // can be redrawn.
                newPaymentPinActivity.updatePinDots(labelText, extraText, newPaymentPinActivity.showDigits);
                break;
            // Any index other than 0 reaches this branch, and only the second constructor sets
            // such a value.
            default:
                CatalogActivity catalogActivity = (CatalogActivity) this.target;
                EnterPPOBAmountView enterPPOBAmountView = (EnterPPOBAmountView) this.views;
                PricingType pricingType = (PricingType) this.extra;
                String catalogLabel = this.label;
                // The checkbox state is read when the action runs, not when it is built. The fifth
                // argument is always null, and a fixed screen tag names the caller.
                catalogActivity.getViewModel().setSellingPrice(enterPPOBAmountView.getTotalAmount(), pricingType, enterPPOBAmountView.getBinding().checkBox.isChecked(), catalogLabel, null, "SCREEN_CATALOG_ACTIVITY");
                break;
        }
        // Function0 must return a value, so Unit.INSTANCE is returned on both paths.
        return unit;
    }
}
