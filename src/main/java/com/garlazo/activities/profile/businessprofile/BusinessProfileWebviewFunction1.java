/*
 * One-argument Kotlin function for BusinessProfileWebviewActivity. Kind 0 unboxes a Boolean for
 * the deletion-confirmation handler, any other kind passes a String to the profile-image-upload
 * handler, and the handler's return value becomes the result.
 */
package com.garlazo.activities.profile.businessprofile;

import kotlin.jvm.functions.Function1;

public final class BusinessProfileWebviewFunction1 implements Function1 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    public final BusinessProfileWebviewActivity activity;

    public BusinessProfileWebviewFunction1(BusinessProfileWebviewActivity businessProfileWebviewActivity, int i) {
        this.kind = i;
        this.activity = businessProfileWebviewActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            return BusinessProfileWebviewActivity.onProfileImageUploaded(this.activity, (String) obj);
        }
        // Unboxing a null argument here throws NullPointerException.
        return BusinessProfileWebviewActivity.onDeletionConfirmed(this.activity, ((Boolean) obj).booleanValue());
    }
}
