/*
 * Hilt entry point in the activity component that injects fields into an AddSupplierActivity.
 */
package com.garlazo.activities.supplier;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddSupplierActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddSupplierActivity_GeneratedInjector {
  void injectAddSupplierActivity(AddSupplierActivity addSupplierActivity);
}
