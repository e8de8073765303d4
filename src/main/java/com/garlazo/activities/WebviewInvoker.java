/*
 * Wraps one of two WebviewActivity providers as a Kotlin Function0, so the value is produced each
 * time invoke runs; id 0 yields the fused location client and any other id the KYC-required extra.
 */
package com.garlazo.activities;

import kotlin.jvm.functions.Function0;

public final class WebviewInvoker implements Function0 {
    public final int caseId;
    public final WebviewActivity activity;

    public WebviewInvoker(WebviewActivity webviewActivity, int caseId) {
        this.caseId = caseId;
        this.activity = webviewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return WebviewActivity.provideFusedLocationClient(this.activity);
            default:
                return WebviewActivity.provideKycRequiredExtra(this.activity);
        }
    }
}
