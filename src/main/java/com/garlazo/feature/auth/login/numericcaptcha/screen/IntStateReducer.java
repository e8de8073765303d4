/*
 * Carries one int and, when invoked with a state object, passes both to a static reducer chosen by
 * lambdaIndex, then returns the state that reducer builds. Indices 0 and 1 target
 * NumericCaptchaDialogState, and indices 2 and 3 target OnBoardingFormState.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormViewModel;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;
import com.garlazo.feature.onboarding.form.screen.OnBoardingFormViewModel;

import kotlin.jvm.functions.Function1;

/**
 * Merged lambda class: applies an int value to a screen state, the index choosing the reducer.
 */
public final class IntStateReducer implements Function1 {
   public final int lambdaIndex;
   public final int argument;

   /**
    * The value comes first and the index second; swapping them still compiles but selects a
    * different reducer.
    */
   public IntStateReducer(int argument, int lambdaIndex) {
      this.lambdaIndex = lambdaIndex;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object state) {
      // Any index other than 0 to 2 reaches the default branch. The state must match the index's
      // cast, or a ClassCastException is thrown before the reducer runs.
      switch (this.lambdaIndex) {
         case 0:
            return NumericCaptchaDialogViewModel.applyRemainingAttempts(this.argument, (NumericCaptchaDialogState) state);
         case 1:
            return NumericCaptchaDialogViewModel.applyCountdownSeconds(this.argument, (NumericCaptchaDialogState) state);
         case 2:
            return NewOnBoardingFormViewModel.applyCurrentPage(this.argument, (OnBoardingFormState) state);
         default:
            return OnBoardingFormViewModel.applyCurrentPage(this.argument, (OnBoardingFormState) state);
      }
   }
}
