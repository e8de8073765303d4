/*
 * One-argument Kotlin function that feeds four CreateBusinessProfileActivity callbacks: kind 0
 * takes a DetailedBusinessFormViewModel.Event, kind 1 an unboxed back-prompt Boolean, kind 2 a
 * phone String, and any other kind a book-type String. The argument is cast per kind, so a value
 * of the wrong type throws ClassCastException. A null passed to kind 1 throws NullPointerException
 * while unboxing.
 */
package com.garlazo.activities.profile.businessprofile;

import com.garlazo.activities.onboarding.form.DetailedBusinessFormViewModel;

import kotlin.jvm.functions.Function1;

public final class CreateBusinessProfileFunction1 implements Function1 {
    // Selects which handler invoke() forwards to.
    public final int kind;
    public final CreateBusinessProfileActivity activity;

    public CreateBusinessProfileFunction1(CreateBusinessProfileActivity createBusinessProfileActivity, int i) {
        this.kind = i;
        this.activity = createBusinessProfileActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CreateBusinessProfileActivity.onFormEvent(this.activity, (DetailedBusinessFormViewModel.Event) obj);
            case 1:
                return CreateBusinessProfileActivity.onBackPromptResult(this.activity, ((Boolean) obj).booleanValue());
            case 2:
                return CreateBusinessProfileActivity.onPhoneChanged(this.activity, (String) obj);
            default:
                return CreateBusinessProfileActivity.onBookTypeChanged(this.activity, (String) obj);
        }
    }
}
