/*
 * Function1 that picks one of three transforms by dispatchIndex: 0 calls withSyncing, 1 calls
 * formIdText, and any other value, such as 2 or -1, calls withNextPage. The argument is cast to
 * the type that branch expects, so a mismatched object throws ClassCastException.
 */
package com.garlazo.feature.onboarding.form.screen;

import com.garlazo.data.onboarding.api.model.OnBoardingForm;

import kotlin.jvm.functions.Function1;

public final class OnBoardingFormDispatchFunction implements Function1 {

    public final int dispatchIndex;

    public OnBoardingFormDispatchFunction(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (dispatchIndex) {
            case 0:
                return OnBoardingFormViewModel$syncBusiness$1.withSyncing((OnBoardingFormState) obj);
            case 1: {
                return OnBoardingFormActivity.formIdText((OnBoardingForm) obj);
            }
            default: {
                return OnBoardingFormViewModel.withNextPage((OnBoardingFormState) obj);
            }
        }
    }
}
