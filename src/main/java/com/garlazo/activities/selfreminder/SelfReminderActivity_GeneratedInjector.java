/*
 * Entry point installed in the activity component. Hilt_SelfReminderActivity.inject() casts the
 * component to it to fill a SelfReminderActivity's injected fields.
 */
package com.garlazo.activities.selfreminder;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SelfReminderActivity.class)
@GeneratedEntryPoint
public interface SelfReminderActivity_GeneratedInjector {
    void injectSelfReminderActivity(SelfReminderActivity selfReminderActivity);
}
