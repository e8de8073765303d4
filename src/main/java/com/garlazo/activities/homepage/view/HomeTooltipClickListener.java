/*
 * Closes the tooltip bottom sheet on click by calling dismiss on the held sheet. Kind 0 and every
 * other value take the same action, so the sheet must be non-null whenever the view is clicked.
 */
package com.garlazo.activities.homepage.view;

import android.view.View;

public final class HomeTooltipClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeTooltipBottomSheet sheet;

    public HomeTooltipClickListener(HomeTooltipBottomSheet homeTooltipBottomSheet, int kind) {
        this.kind = kind;
        this.sheet = homeTooltipBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
