/*
 * Entry point in the fragment component; Hilt reaches it through that component to inject the
 * dependencies of a UserProfileMissionSuccessBottomSheet.
 */
package com.garlazo.activities.print;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = UserProfileMissionSuccessBottomSheet.class
)
@GeneratedEntryPoint
public interface UserProfileMissionSuccessBottomSheet_GeneratedInjector {
  void injectUserProfileMissionSuccessBottomSheet(UserProfileMissionSuccessBottomSheet unsafeCast);
}
