/*
 * Declares the fragment-component entry point through which Hilt fills a
 * UserProfileDetailsFragment's injected members.
 */
package com.garlazo.activities.profile.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserProfileDetailsFragment.class
)
public interface UserProfileDetailsFragment_GeneratedInjector {
  void injectUserProfileDetailsFragment(UserProfileDetailsFragment userProfileDetailsFragment);
}
