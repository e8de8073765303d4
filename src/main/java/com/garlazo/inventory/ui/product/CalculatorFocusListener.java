/*
 * Focus listener for fields on the add-product form that closes the fragment's calculator keyboard
 * whenever a field gains focus.
 */
package com.garlazo.inventory.ui.product;

import android.view.View;

public final class CalculatorFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final AddProductFragment fragment;

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // All three kinds behave identically. Losing focus is ignored, so the calculator is closed
        // only when focus enters a field, never when it leaves.
        switch (this.kind) {
            case 0:
                if (hasFocus) {
                    this.fragment.closeCalculatorKeyboard();
                }
                return;
            case 1:
                if (hasFocus) {
                    this.fragment.closeCalculatorKeyboard();
                }
                return;
            default:
                if (hasFocus) {
                    this.fragment.closeCalculatorKeyboard();
                }
                return;
        }
    }

    public CalculatorFocusListener(AddProductFragment addProductFragment, int kind) {
        this.kind = kind;
        this.fragment = addProductFragment;
    }
}
