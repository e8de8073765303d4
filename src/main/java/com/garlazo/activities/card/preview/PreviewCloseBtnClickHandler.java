/*
 * Closes the preview dialog when its close button is clicked; dismissing ends the dialog without
 * sharing anything.
 */
package com.garlazo.activities.card.preview;

import android.view.View;

final class PreviewCloseBtnClickHandler implements View.OnClickListener {
    final CardPreviewShareDialog dialog;

    public PreviewCloseBtnClickHandler(CardPreviewShareDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }
}
