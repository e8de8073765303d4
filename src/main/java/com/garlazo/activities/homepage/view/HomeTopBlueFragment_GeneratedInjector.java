/*
 * Declares a Hilt entry point in the fragment component whose single method injects the
 * dependencies of a HomeTopBlueFragment.
 */
package com.garlazo.activities.homepage.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeTopBlueFragment.class)
public interface HomeTopBlueFragment_GeneratedInjector {
  void injectHomeTopBlueFragment(HomeTopBlueFragment homeTopBlueFragment);
}
