/*
 * Declares the injection entry point for NewBusinessCardActivity in the activity component; the
 * activity's base class casts its component to this interface and calls the single method to fill
 * the activity's injected fields.
 */
package com.garlazo.activities.card.newcard;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewBusinessCardActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewBusinessCardActivity_GeneratedInjector {
  void injectNewBusinessCardActivity(NewBusinessCardActivity newBusinessCardActivity);
}
