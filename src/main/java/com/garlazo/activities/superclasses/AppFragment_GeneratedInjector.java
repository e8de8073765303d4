/*
 * Hilt entry point in the fragment component that injects fields into an AppFragment.
 */
package com.garlazo.activities.superclasses;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AppFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AppFragment_GeneratedInjector {
  void injectAppFragment(AppFragment appFragment);
}
