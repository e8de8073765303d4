/*
 * Declares the entry point that the fragment component uses to inject
 * OnBoardingBusinessGoalFormMergedFragment. It is installed in the fragment component and tied to
 * that fragment class through the originating element.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessGoalFormMergedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessGoalFormMergedFragment_GeneratedInjector {
  void injectOnBoardingBusinessGoalFormMergedFragment(
      OnBoardingBusinessGoalFormMergedFragment onBoardingBusinessGoalFormMergedFragment);
}
