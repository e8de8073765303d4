/*
 * Declares the Hilt entry point, installed in the fragment component, that the component
 * implements to fill the dependencies of an OnBoardingBusinessPastUsageFormMergedFragment
 * instance.
 */
package com.garlazo.feature.onboarding.form.fragment.past.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessPastUsageFormMergedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessPastUsageFormMergedFragment_GeneratedInjector {
  void injectOnBoardingBusinessPastUsageFormMergedFragment(
      OnBoardingBusinessPastUsageFormMergedFragment onBoardingBusinessPastUsageFormMergedFragment);
}
