/*
 * Exposes three EditUserProfileFragment actions as a Kotlin no-argument function chosen by the
 * type code: photo upload, camera pick and gallery pick.
 */
package com.garlazo.activities.profile.update;

import kotlin.jvm.functions.Function0;

public final class EditUserProfileSupplier implements Function0 {
    public final int type;

    public EditUserProfileSupplier(EditUserProfileFragment editUserProfileFragment, int type) {
        this.type = type;
        this.fragment = editUserProfileFragment;
    }

    public final EditUserProfileFragment fragment;

    @Override
    public final Object invoke() {
        // Code 0 uploads and code 1 picks from the camera. Any other value picks from the gallery.
        switch (this.type) {
            case 0:
                return EditUserProfileFragment.uploadProfilePhotoToServer$lambda$0(this.fragment);
            case 1:
                return EditUserProfileFragment.chooseImageFromCamera$lambda$21(this.fragment);
            default:
                return EditUserProfileFragment.chooseImageFromGallery$lambda$22(this.fragment);
        }
    }
}
