/*
 * Kotlin no-argument function that calls one of two static VidaWebViewActivity methods on the
 * stored activity. A mode of 0 calls checkBinding, and any other value calls getToolbarTitleText.
 */
package com.garlazo.activities.vida;

import kotlin.jvm.functions.Function0;

public final class VidaWebViewInvoker implements Function0 {
    public final VidaWebViewActivity activity;
    public final int mode;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return VidaWebViewActivity.checkBinding(activity);
            default:
                return VidaWebViewActivity.getToolbarTitleText(activity);
        }
    }

    public VidaWebViewInvoker(VidaWebViewActivity vidaWebViewActivity, int mode) {
        this.mode = mode;
        this.activity = vidaWebViewActivity;
    }
}
