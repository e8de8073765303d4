/*
 * Hilt entry point installed in the activity component, through which that component performs
 * member injection into an AddProductActivity instance.
 */
package com.garlazo.inventory.ui.product;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AddProductActivity_GeneratedInjector {
  void injectAddProductActivity(AddProductActivity addProductActivity);
}
