/*
 * Packs four one-argument functions into one class. The id fixed at construction decides which
 * static function invoke passes its argument to, after casting that argument to
 * OnBoardingFormState or OnBoardingForm.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import com.garlazo.data.onboarding.api.model.OnBoardingForm;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;

import kotlin.jvm.functions.Function1;

public final class OnBoardingFormDispatchFunction implements Function1 {
    // Selects which of the shared lambda bodies this instance runs
    public final int functionId;

    public OnBoardingFormDispatchFunction(int functionId) {
        this.functionId = functionId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only ids 0 to 2 are matched; any other id, 3 or even -1, falls through to
        // reduceFormState. The argument must fit the chosen case: id 1 given an
        // OnBoardingFormState throws ClassCastException.
        switch (this.functionId) {
            case 0:
                return NewOnBoardingFormViewModel$syncBusiness$1.reduceSyncBusinessState((OnBoardingFormState) obj);
            case 1:
                return NewOnBoardingFormActivity.handleOnBoardingForm((OnBoardingForm) obj);
            case 2:
                return NewOnBoardingFormViewModel.reduceOnBoardingFormState((OnBoardingFormState) obj);
            default:
                return NewOnBoardingFormViewModel.reduceFormState((OnBoardingFormState) obj);
        }
    }
}
