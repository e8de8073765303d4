/*
 * Hilt entry point installed in the activity component; the component implements
 * injectCollectingCalendarActivity, which Hilt_CollectingCalendarActivity.inject calls once to
 * fill the activity's injected members.
 */
package com.garlazo.collectingcalendar.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = CollectingCalendarActivity.class
)
public interface CollectingCalendarActivity_GeneratedInjector {
  void injectCollectingCalendarActivity(CollectingCalendarActivity collectingCalendarActivity);
}
