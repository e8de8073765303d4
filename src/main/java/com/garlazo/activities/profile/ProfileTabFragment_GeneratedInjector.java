/*
 * Declares the Hilt entry point installed in the fragment component; a component that implements
 * it performs field injection on a ProfileTabFragment through injectProfileTabFragment.
 */
package com.garlazo.activities.profile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProfileTabFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ProfileTabFragment_GeneratedInjector {
  void injectProfileTabFragment(ProfileTabFragment profileTabFragment);
}
