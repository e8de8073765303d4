/*
 * Declares the Hilt entry point, installed in the fragment component, through which Dagger fills
 * the injected fields of OnBoardingBusinessNameFormFragment. Its single method takes the fragment
 * instance to populate.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnBoardingBusinessNameFormFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OnBoardingBusinessNameFormFragment_GeneratedInjector {
  void injectOnBoardingBusinessNameFormFragment(
      OnBoardingBusinessNameFormFragment onBoardingBusinessNameFormFragment);
}
