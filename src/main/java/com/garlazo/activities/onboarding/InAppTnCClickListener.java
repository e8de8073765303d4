/*
 * Forwards a click to one of two static InAppTnCBottomSheet handlers, passing the stored sheet and
 * the clicked view. Index 0 calls the accept handler; every other value, including negatives,
 * calls the dismiss handler.
 */
package com.garlazo.activities.onboarding;

import android.view.View;

/** Routes clicks to the InAppTnCBottomSheet handler selected by index. */
public final class InAppTnCClickListener implements android.view.View.OnClickListener {
    public final int index;
    public final InAppTnCBottomSheet sheet;

    public InAppTnCClickListener(InAppTnCBottomSheet inAppTnCBottomSheet, int index) {
        this.index = index;
        this.sheet = inAppTnCBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                InAppTnCBottomSheet.onAcceptClick(this.sheet, view);
                return;
            default:
                InAppTnCBottomSheet.onDismissClick(this.sheet, view);
                return;
        }
    }
}
