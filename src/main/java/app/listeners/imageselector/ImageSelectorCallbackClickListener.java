/*
 * Routes a click on one of the image selector dialog's two options. Action 0 runs the dialog's
 * gallery callback, and any other action runs its camera callback; in both cases the dialog is
 * then dismissed.
 */
package app.listeners.imageselector;

import android.view.View;

import com.garlazo.dialogs.imageselector.ImageSelectorDialog2;

public final class ImageSelectorCallbackClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageSelectorDialog2 dialog;

    public ImageSelectorCallbackClickListener(ImageSelectorDialog2 dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageSelectorDialog2 dialog = this.dialog;
                dialog.getOnGallerySelected().invoke();
                dialog.dismiss();
                return;
            // Only 0 selects the gallery. Every other id, negative ones included, falls to the
            // camera branch.
            default:
                ImageSelectorDialog2 dialog2 = this.dialog;
                dialog2.getOnCameraSelected().invoke();
                dialog2.dismiss();
                return;
        }
    }
}
