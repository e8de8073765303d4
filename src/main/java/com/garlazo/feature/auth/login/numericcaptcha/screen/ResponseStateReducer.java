/*
 * Carries one Response and, when invoked with a screen state, passes both to a static reducer
 * chosen by lambdaIndex, returning the new state that reducer builds. One class serves twelve
 * reducers across the numeric captcha dialog, the password screens and the onboarding forms. Each
 * index therefore fixes both the target view model and the state type that the argument is cast
 * to.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import com.garlazo.base.data.api.Response;
import com.garlazo.feature.login.createPassword.screen.ChangePasswordScreenState;
import com.garlazo.feature.login.createPassword.screen.ChangePasswordViewModel;
import com.garlazo.feature.login.createPassword.screen.CreateNewPasswordViewModel;
import com.garlazo.feature.login.createPassword.screen.CreatePasswordScreenState;
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordScreenState;
import com.garlazo.feature.login.createPassword.screen.ForgotPasswordViewModel;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormState;
import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormViewModel;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState;
import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormViewModel;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormState;
import com.garlazo.feature.onboarding.form.fragment.past.screen.OnBoardingBusinessPastUsageFormViewModel;
import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class: applies a response to a screen state, the index choosing the reducer.
 */
public final class ResponseStateReducer implements Function1 {
   public final int lambdaIndex;
   /**
    * The Response is held without a type argument, and each reducer reads it in its own way.
    */
   public final Response response;

   /**
    * The response comes first and the index second, the reverse of the field order.
    */
   public ResponseStateReducer(Response response, int lambdaIndex) {
      this.lambdaIndex = lambdaIndex;
      this.response = response;
   }

   @Override
   public final Object invoke(Object state) {
      // Index 0 and 1 go to the captcha dialog and 2 to 4 to the password screens. Index 5 to 7 go
      // to the onboarding sub-forms, 8 and 9 to NewOnBoardingFormViewModel, and 10 and the default
      // to OnBoardingFormViewModel.
      switch (this.lambdaIndex) {
         case 0:
            // The state must match the index. For example, passing a ChangePasswordScreenState
            // with index 0 throws ClassCastException before the reducer runs.
            return NumericCaptchaDialogViewModel.applyCaptchaResponse(this.response, (NumericCaptchaDialogState) state);
         case 1:
            return NumericCaptchaDialogViewModel.applyVerificationResponse(this.response, (NumericCaptchaDialogState) state);
         case 2:
            return ChangePasswordViewModel.applyChangePasswordResponse(this.response, (ChangePasswordScreenState) state);
         case 3:
            return CreateNewPasswordViewModel.applyCreatePasswordResponse(this.response, (CreatePasswordScreenState) state);
         case 4:
            return ForgotPasswordViewModel.applyForgotPasswordResponse(this.response, (ForgotPasswordScreenState) state);
         case 5:
            return OnBoardingBusinessCategoryFormViewModel.applyCategoryResponse(this.response, (OnBoardingBusinessCategoryFormState) state);
         case 6:
            return OnBoardingBusinessGoalFormViewModel.applyGoalResponse(this.response, (OnBoardingBusinessGoalFormState) state);
         case 7:
            return OnBoardingBusinessPastUsageFormViewModel.applyPastUsageResponse(this.response, (OnBoardingBusinessPastUsageFormState) state);
         case 8:
            return NewOnBoardingFormViewModel.applyFormResponse(this.response, (OnBoardingFormState) state);
         case 9:
            return NewOnBoardingFormViewModel.applySubmitResponse(this.response, (OnBoardingFormState) state);
         case 10:
            return OnBoardingFormViewModel.applyFormResponse(this.response, (OnBoardingFormState) state);
         // Every index outside 0 to 10, including a negative one, reaches this branch, so a stray
         // index becomes an onboarding submit update rather than an error.
         default:
            return OnBoardingFormViewModel.applySubmitResponse(this.response, (OnBoardingFormState) state);
      }
   }
}
