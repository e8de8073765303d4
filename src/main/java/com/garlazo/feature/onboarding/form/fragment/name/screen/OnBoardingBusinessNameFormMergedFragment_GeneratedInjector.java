/*
 * Declares the Hilt entry point in the fragment component that injects
 * OnBoardingBusinessNameFormMergedFragment. Calling its one method with a fragment instance
 * populates that fragment's injected members.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessNameFormMergedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessNameFormMergedFragment_GeneratedInjector {
  void injectOnBoardingBusinessNameFormMergedFragment(
      OnBoardingBusinessNameFormMergedFragment onBoardingBusinessNameFormMergedFragment);
}
