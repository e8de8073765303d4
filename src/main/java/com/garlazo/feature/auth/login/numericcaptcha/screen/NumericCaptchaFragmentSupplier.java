/*
 * Wraps one NumericCaptchaDialogFragment and, on invoke, runs the static fragment helper chosen by
 * lambdaIndex, returning its result untyped. Indices 0 to 3 call the helpers named for view model
 * owner, store, creation extras and factory. Indices 4 to 6 call the binding, dialog-argument and
 * dismiss-listener helpers, and any other index calls createCaptchaInput.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambda class: the index chooses which fragment lambda body is run.
 */
public final class NumericCaptchaFragmentSupplier implements Function0 {
   public final int lambdaIndex;
   public final NumericCaptchaDialogFragment fragment;

   public NumericCaptchaFragmentSupplier(NumericCaptchaDialogFragment fragment, int lambdaIndex) {
      this.lambdaIndex = lambdaIndex;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      // An index above 6, or a negative one, falls to the default and calls createCaptchaInput, so
      // an unknown index is never rejected.
      switch (this.lambdaIndex) {
         case 0:
            return NumericCaptchaDialogFragment.createViewModelOwner(this.fragment);
         case 1:
            return NumericCaptchaDialogFragment.createViewModelStore(this.fragment);
         case 2:
            return NumericCaptchaDialogFragment.createCreationExtras(this.fragment);
         case 3:
            return NumericCaptchaDialogFragment.createViewModelFactory(this.fragment);
         case 4:
            return NumericCaptchaDialogFragment.createBinding(this.fragment);
         case 5:
            return NumericCaptchaDialogFragment.createDialogArguments(this.fragment);
         case 6:
            return NumericCaptchaDialogFragment.createDismissListener(this.fragment);
         default:
            return NumericCaptchaDialogFragment.createCaptchaInput(this.fragment);
      }
   }
}
