/*
 * Entry point installed in the activity component. Hilt_PpobStatusActivity casts its component to
 * this interface and calls injectPpobStatusActivity to fill the activity's fields.
 */
package com.garlazo.payments.ppob.confirmation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobStatusActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PpobStatusActivity_GeneratedInjector {
  void injectPpobStatusActivity(PpobStatusActivity ppobStatusActivity);
}
