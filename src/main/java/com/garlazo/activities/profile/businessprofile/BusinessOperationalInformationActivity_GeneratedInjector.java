/*
 * Hilt entry point installed in ActivityComponent.
 * Hilt_BusinessOperationalInformationActivity.inject() casts the activity's generated component to
 * this interface and calls its single method to fill the activity's injected members.
 */
package com.garlazo.activities.profile.businessprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BusinessOperationalInformationActivity.class)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface BusinessOperationalInformationActivity_GeneratedInjector {
    void injectBusinessOperationalInformationActivity(BusinessOperationalInformationActivity businessOperationalInformationActivity);
}
