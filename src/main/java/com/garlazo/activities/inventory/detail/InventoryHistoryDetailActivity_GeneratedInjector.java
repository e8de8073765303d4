/*
 * Hilt entry point in the activity component. Hilt_InventoryHistoryDetailActivity casts its
 * generatedComponent() result to this interface to fill InventoryHistoryDetailActivity's fields.
 */
package com.garlazo.activities.inventory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = InventoryHistoryDetailActivity.class
)
public interface InventoryHistoryDetailActivity_GeneratedInjector {
  void injectInventoryHistoryDetailActivity(
      InventoryHistoryDetailActivity inventoryHistoryDetailActivity);
}
