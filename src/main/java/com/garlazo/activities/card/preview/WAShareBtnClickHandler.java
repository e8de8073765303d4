/*
 * Handles the direct-share button: when the network is connected, it asks the dialog to render the
 * card layout for the fixed messaging package, with the target contact and the direct-share flag
 * set. Offline clicks are ignored.
 */
package com.garlazo.activities.card.preview;

import android.view.View;

import com.garlazo.utils.Utility;

final class WAShareBtnClickHandler implements View.OnClickListener {
    final CardPreviewShareDialog dialog;

    public WAShareBtnClickHandler(CardPreviewShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        if (Utility.isNetworkConnected()) {
            dialog.convertLayoutToImage("com.whatsapp", dialog.getCardContainerLayout(), dialog.getTargetContact(), true);
        }
    }
}
