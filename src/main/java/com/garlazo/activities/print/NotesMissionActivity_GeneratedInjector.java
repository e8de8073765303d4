/*
 * Entry point in the activity component; Hilt_NotesMissionActivity casts the component to this
 * interface to inject a NotesMissionActivity.
 */
package com.garlazo.activities.print;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NotesMissionActivity.class
)
@GeneratedEntryPoint
public interface NotesMissionActivity_GeneratedInjector {
  void injectNotesMissionActivity(NotesMissionActivity unsafeCast);
}
