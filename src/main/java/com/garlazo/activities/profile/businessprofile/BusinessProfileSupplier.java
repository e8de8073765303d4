/*
 * Wraps one of three NgBusinessProfileFragment static handlers in a Kotlin Function0, so that one
 * class can serve as the camera, gallery or delete callback. The handler is fixed by kind at
 * construction, and the captured fragment is passed to it each time invoke runs.
 */
package com.garlazo.activities.profile.businessprofile;

import kotlin.jvm.functions.Function0;

// Function0 that dispatches to NgBusinessProfileFragment handlers based on kind.
public final class BusinessProfileSupplier implements Function0 {
    public final int kind;
    public final NgBusinessProfileFragment fragment;

    public BusinessProfileSupplier(NgBusinessProfileFragment ngBusinessProfileFragment, int i) {
        this.kind = i;
        this.fragment = ngBusinessProfileFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 picks the camera handler and kind 1 the gallery handler. Any other value,
        // including negatives, falls through to the delete handler.
        switch (this.kind) {
            case 0:
                return NgBusinessProfileFragment.onCameraSelected(this.fragment);
            case 1:
                return NgBusinessProfileFragment.onGallerySelected(this.fragment);
            default:
                return NgBusinessProfileFragment.onDeleteRequested(this.fragment);
        }
    }
}
