/*
 * Wraps the fragment's two image sources as a Kotlin no-argument function. Type 0 returns the
 * camera handler's result, and any other type returns the gallery handler's.
 */
package com.garlazo.activities.profile.update;

import kotlin.jvm.functions.Function0;

public final class EditUserBusinessProfileSupplier implements Function0 {
    public final int type;

    public EditUserBusinessProfileSupplier(EditUserBusinessProfileFragment editUserBusinessProfileFragment, int type) {
        this.type = type;
        this.fragment = editUserBusinessProfileFragment;
    }

    public final EditUserBusinessProfileFragment fragment;

    @Override
    public final Object invoke() {
        // Only 0 means camera; 1, 2 or negative values all choose the gallery.
        switch (this.type) {
            case 0:
                return EditUserBusinessProfileFragment.chooseImageFromCamera$lambda$20(this.fragment);
            default:
                return EditUserBusinessProfileFragment.chooseImageFromGallery$lambda$21(this.fragment);
        }
    }
}
