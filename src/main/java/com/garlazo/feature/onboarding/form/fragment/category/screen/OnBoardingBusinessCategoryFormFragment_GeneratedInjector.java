/*
 * Lets the fragment component inject fields into `OnBoardingBusinessCategoryFormFragment`.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessCategoryFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessCategoryFormFragment_GeneratedInjector {
  /**
   * Called by the component that implements this interface, with the fragment whose fields need
   * filling.
   */
  void injectOnBoardingBusinessCategoryFormFragment(
      OnBoardingBusinessCategoryFormFragment onBoardingBusinessCategoryFormFragment);
}
