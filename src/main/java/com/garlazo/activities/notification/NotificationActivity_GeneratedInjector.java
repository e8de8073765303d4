/*
 * Hilt entry point installed in the activity component. Casting the component to this interface
 * lets Hilt_NotificationActivity.inject() call injectNotificationActivity to fill the activity's
 * injected fields.
 */
package com.garlazo.activities.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NotificationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NotificationActivity_GeneratedInjector {
  void injectNotificationActivity(NotificationActivity notificationActivity);
}
