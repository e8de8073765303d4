/*
 * Lets the fragment component inject fields into `OnBoardingBusinessCategoryFormMergedFragment`.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessCategoryFormMergedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessCategoryFormMergedFragment_GeneratedInjector {
  /**
   * Called by the component that implements this interface, with the merged fragment to fill.
   */
  void injectOnBoardingBusinessCategoryFormMergedFragment(
      OnBoardingBusinessCategoryFormMergedFragment onBoardingBusinessCategoryFormMergedFragment);
}
