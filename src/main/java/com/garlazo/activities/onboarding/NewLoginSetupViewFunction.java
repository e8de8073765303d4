/*
 * Supplies a no-argument callback for NewLoginActivity setup and returns the chosen helper's
 * result as an Object. Index 0 accepts the terms of service; every other value accepts the privacy
 * policy.
 */
package com.garlazo.activities.onboarding;

import kotlin.jvm.functions.Function0;

/** Invokes the NewLoginActivity setup callback selected by index. */
public final class NewLoginSetupViewFunction implements Function0 {
    public final int index;
    public final NewLoginActivity activity;

    public NewLoginSetupViewFunction(NewLoginActivity newLoginActivity, int index) {
        this.index = index;
        this.activity = newLoginActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return NewLoginActivity$setupView$1.acceptTnc(this.activity);
            default:
                return NewLoginActivity$setupView$2.acceptPrivacyPolicy(this.activity);
        }
    }
}
