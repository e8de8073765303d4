/*
 * Applies a chosen `OnBoardingCategory` to form state for several onboarding view models through
 * one `Function1` type. The `reducerId` given at construction picks which static update method
 * `invoke` calls, and the incoming state is cast to the type that method expects.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import com.garlazo.data.onboarding.api.model.OnBoardingCategory;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel;
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Shared state reducer that applies a selected category; the id picks which view model update runs.
 */
public final class OnBoardingCategoryReducer implements Function1 {
    /**
     * Valid targets are 0 to 10. Any other value, including a negative one, falls to the default
     * branch.
     */
    public final int reducerId;
    public final OnBoardingCategory category;

    /**
     * The arguments come category first, then id, which is the reverse of the field declaration
     * order.
     */
    public OnBoardingCategoryReducer(OnBoardingCategory onBoardingCategory, int reducerId) {
        this.reducerId = reducerId;
        this.category = onBoardingCategory;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast in each branch must match the state the caller holds. For example, id 1 with an
        // `OnBoardingFormState` throws `ClassCastException`.
        switch (this.reducerId) {
            case 0:
                // Id 0 is the only branch that works on `OnBoardingBusinessCategoryFormState`.
                return OnBoardingBusinessCategoryFormViewModel.initCategoryUpdate(this.category, (OnBoardingBusinessCategoryFormState) obj);
            case 1:
                return OnBoardingBusinessGoalFormViewModel.submitBusinessGoalUpdate(this.category, (OnBoardingBusinessGoalFormState) obj);
            case 2:
                return OnBoardingBusinessPastUsageFormViewModel.submitBusinessPastUsageUpdate(this.category, (OnBoardingBusinessPastUsageFormState) obj);
            case 3:
                // Ids 3 to 8 all call `NewOnBoardingFormViewModel` and expect
                // `OnBoardingFormState`. For example, id 4 calls
                // `handleBusinessPastUsageSelectionFirstUpdate(category, state)`.
                return NewOnBoardingFormViewModel.handleGoalSelectionThirdUpdate(this.category, (OnBoardingFormState) obj);
            case 4:
                return NewOnBoardingFormViewModel.handleBusinessPastUsageSelectionFirstUpdate(this.category, (OnBoardingFormState) obj);
            case 5:
                return NewOnBoardingFormViewModel.handleBusinessPastUsageSelectionSecondUpdate(this.category, (OnBoardingFormState) obj);
            case 6:
                return NewOnBoardingFormViewModel.handleBusinessPastUsageSelectionThirdUpdate(this.category, (OnBoardingFormState) obj);
            case 7:
                return NewOnBoardingFormViewModel.handleGoalSelectionFirstUpdate(this.category, (OnBoardingFormState) obj);
            case 8:
                return NewOnBoardingFormViewModel.handleGoalSelectionSecondUpdate(this.category, (OnBoardingFormState) obj);
            case 9:
                return OnBoardingFormViewModel.selectBusinessGoalUpdate(this.category, (OnBoardingFormState) obj);
            case 10:
                return OnBoardingFormViewModel.selectBusinessPastUsageUpdate(this.category, (OnBoardingFormState) obj);
            // Reached for id 11 or any other unmatched value, such as 42 or -1. All of these apply
            // `selectBusinessCategoryUpdate` to an `OnBoardingFormState`.
            default:
                return OnBoardingFormViewModel.selectBusinessCategoryUpdate(this.category, (OnBoardingFormState) obj);
        }
    }
}
