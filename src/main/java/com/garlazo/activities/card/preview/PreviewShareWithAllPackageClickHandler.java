/*
 * Handles the dialog's other-options button. Only when the network is connected does it log the
 * analytics event and ask the dialog to render the card layout with an empty package name and the
 * direct-chat flag off, which selects the general share path. Offline clicks do nothing.
 */
package com.garlazo.activities.card.preview;

import android.view.View;

import com.garlazo.analytics.AppAnalytics;
import com.garlazo.utils.Utility;

final class PreviewShareWithAllPackageClickHandler implements View.OnClickListener {
    final CardPreviewShareDialog dialog;

    public PreviewShareWithAllPackageClickHandler(CardPreviewShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (Utility.isNetworkConnected()) {
            AppAnalytics.trackConditionalEvent(true, true, true, "business_card_other_option");
            dialog.convertLayoutToImage("", dialog.getCardContainerLayout(), dialog.getTargetContact(), false);
        }
    }
}
