/*
 * Declares the entry point Hilt installs into the activity component. Hilt_ProductCategoryActivity
 * casts its component to this type to inject a ProductCategoryActivity's members.
 */
package com.garlazo.activities.productcategory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ProductCategoryActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface ProductCategoryActivity_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void injectProductCategoryActivity(ProductCategoryActivity productCategoryActivity);
}
