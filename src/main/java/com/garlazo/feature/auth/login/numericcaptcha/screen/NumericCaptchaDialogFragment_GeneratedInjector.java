/*
 * Lets the fragment component fill the injected members of a NumericCaptchaDialogFragment through
 * its single method.
 */
package com.garlazo.feature.auth.login.numericcaptcha.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point used to inject {@link NumericCaptchaDialogFragment}.
 */
@OriginatingElement(
    topLevelClass = NumericCaptchaDialogFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface NumericCaptchaDialogFragment_GeneratedInjector {
  // Fills the given fragment's injected fields in place and returns nothing.
  void injectNumericCaptchaDialogFragment(NumericCaptchaDialogFragment numericCaptchaDialogFragment);
}
