/*
 * Handles the two source buttons of the image selector dialog by calling back into the hosting
 * activity. Action 0 asks a CustomerDetailActivity host to take the image from the camera, and any
 * other action asks it to set the gallery image URI. The call is made only when the dialog's
 * source tag is empty and the host's simple class name matches, so other hosts are left untouched.
 * The dialog is dismissed on every path, including after an exception.
 */
package app.listeners.imageselector;

import android.app.Activity;
import android.view.View;

import com.garlazo.activities.customerprofile.CustomerDetailActivity;
import com.garlazo.dialogs.imageselector.ImageSelectorDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class ImageSourceClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageSelectorDialog dialog;

    public ImageSourceClickListener(ImageSelectorDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageSelectorDialog imageSelector = this.dialog;
                Activity context = imageSelector.activity;
                try {
                    // The simple-name test guards the cast below. A subclass has a different
                    // simple name, so it is skipped rather than cast.
                    if (imageSelector.sourceTag.equals("") && context.getClass().getSimpleName().equals("CustomerDetailActivity")) {
                        ((CustomerDetailActivity) context).setImageSourceFromCamera();
                    }
                    imageSelector.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                    imageSelector.dismiss();
                }
                return;
            default:
                ImageSelectorDialog imageSelector2 = this.dialog;
                Activity context2 = imageSelector2.activity;
                try {
                    if (imageSelector2.sourceTag.equals("") && context2.getClass().getSimpleName().equals("CustomerDetailActivity")) {
                        ((CustomerDetailActivity) context2).setGalleryImageUri();
                    }
                    imageSelector2.dismiss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e2);
                    imageSelector2.dismiss();
                }
                return;
        }
    }
}
