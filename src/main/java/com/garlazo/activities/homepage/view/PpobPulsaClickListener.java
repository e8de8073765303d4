/*
 * Routes clicks in the PPOB pulsa bottom sheet to its static handlers, passing the held sheet and
 * the clicked view. Kind 0 goes to onTutorialClick and every other kind goes to onCrossSellClick.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class PpobPulsaClickListener implements View.OnClickListener {
    public final int kind;
    public final PpobPulsaBottomSheet sheet;

    public PpobPulsaClickListener(PpobPulsaBottomSheet ppobPulsaBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = ppobPulsaBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PpobPulsaBottomSheet.onTutorialClick(this.sheet, view);
                return;
            default:
                PpobPulsaBottomSheet.onCrossSellClick(this.sheet, view);
                return;
        }
    }
}
