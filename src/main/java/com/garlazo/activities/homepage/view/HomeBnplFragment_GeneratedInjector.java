/*
 * Declares a Hilt entry point installed in the fragment component, whose single method injects the
 * dependencies that a HomeBnplFragment needs.
 */
package com.garlazo.activities.homepage.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = HomeBnplFragment.class)
public interface HomeBnplFragment_GeneratedInjector {
  void injectHomeBnplFragment(HomeBnplFragment homeBnplFragment);
}
