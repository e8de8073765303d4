/*
 * Zero-argument Kotlin function over an Activity that is cast per kind. Kinds 0 and 1 call
 * BusinessProfileWebviewActivity's camera and gallery handlers, and any other value calls
 * CreateBusinessProfileActivity.resolveUseCase. The handler's result is returned.
 */
package com.garlazo.activities.profile.businessprofile;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class BusinessProfileWebviewFunction0 implements Function0 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    public final Activity activity;

    public BusinessProfileWebviewFunction0(Activity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            return BusinessProfileWebviewActivity.onCameraSelected((BusinessProfileWebviewActivity) this.activity);
        }
        // Only kind 1 gets past this test to the gallery call; 2 and above and negatives land here
        // instead.
        if (i != 1) {
            return CreateBusinessProfileActivity.resolveUseCase((CreateBusinessProfileActivity) this.activity);
        }
        return BusinessProfileWebviewActivity.onGallerySelected((BusinessProfileWebviewActivity) this.activity);
    }
}
