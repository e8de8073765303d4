/*
 * Hilt entry point in the activity component. Hilt_EditStockActivity casts its component to this
 * interface and calls its single method to fill EditStockActivity's fields.
 */
package com.garlazo.activities.inventory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = EditStockActivity.class
)
public interface EditStockActivity_GeneratedInjector {
  void injectEditStockActivity(EditStockActivity editStockActivity);
}
