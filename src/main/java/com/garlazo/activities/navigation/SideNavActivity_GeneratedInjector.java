/*
 * Hilt entry point installed in ActivityComponent. Hilt_SideNavActivity casts its component to
 * this interface to inject SideNavActivity's members.
 */
package com.garlazo.activities.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SideNavActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface SideNavActivity_GeneratedInjector {
    void injectSideNavActivity(SideNavActivity activity);
}
