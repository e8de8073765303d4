/*
 * Bundles seven no-argument NewVerifyOtpActivity callbacks into one Function0 class, returning
 * each one's result as an Object. Indexes 0 to 2 read inputs from the activity: the phone extra,
 * the country code extra, and the use case. Indexes 3 to 5 handle a retry, an action, and a help
 * click. Any other index, including negatives, goes to the try-again handler.
 */
package com.garlazo.activities.onboarding;

import kotlin.jvm.functions.Function0;

/** Invokes the NewVerifyOtpActivity callback selected by index. */
public final class NewVerifyOtpActivityFunction implements Function0 {
    public final int index;
    public final NewVerifyOtpActivity activity;

    public NewVerifyOtpActivityFunction(NewVerifyOtpActivity newVerifyOtpActivity, int index) {
        this.index = index;
        this.activity = newVerifyOtpActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NewVerifyOtpActivity.readPhoneExtra(this.activity);
            case 1:
                return NewVerifyOtpActivity.readCountryCodeExtra(this.activity);
            case 2:
                return NewVerifyOtpActivity.resolveUseCase(this.activity);
            case 3:
                return NewVerifyOtpActivity.retryOtpRequest(this.activity);
            case 4:
                return NewVerifyOtpActivity.onActionInvoked(this.activity);
            case 5:
                return NewVerifyOtpActivity.onHelpClicked(this.activity);
            default:
                return NewVerifyOtpActivity.onTryAgainClicked(this.activity);
        }
    }
}
