/*
 * Declares a Hilt entry point in the activity component. Its single method fills a PosActivity's
 * injected members, and Hilt_PosActivity reaches it through the component holder.
 */
package com.garlazo.activities.pos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ ActivityComponent.class })
@OriginatingElement(
    topLevelClass = PosActivity.class
)
@GeneratedEntryPoint
public interface PosActivity_GeneratedInjector {
  void injectPosActivity(PosActivity posActivity);
}
