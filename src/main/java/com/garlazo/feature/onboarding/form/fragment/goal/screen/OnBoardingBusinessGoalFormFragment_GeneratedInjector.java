/*
 * Declares the entry point that the fragment component uses to inject
 * OnBoardingBusinessGoalFormFragment. InstallIn places it in the fragment component, and the
 * originating element ties it to that fragment class.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessGoalFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessGoalFormFragment_GeneratedInjector {
  void injectOnBoardingBusinessGoalFormFragment(
      OnBoardingBusinessGoalFormFragment onBoardingBusinessGoalFormFragment);
}
