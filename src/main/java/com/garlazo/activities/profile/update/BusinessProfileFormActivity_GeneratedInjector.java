/*
 * Declares the Hilt entry point, installed in the activity component, whose method fills
 * BusinessProfileFormActivity's members. Hilt_BusinessProfileFormActivity.inject calls it.
 */
package com.garlazo.activities.profile.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = BusinessProfileFormActivity.class
)
public interface BusinessProfileFormActivity_GeneratedInjector {
  void injectBusinessProfileFormActivity(BusinessProfileFormActivity businessProfileFormActivity);
}
