/*
 * Declares the entry point that Hilt installs into the activity component.
 * Hilt_CategoryAssociatorActivity casts its component to this type and calls it to fill in a
 * CategoryAssociatorActivity's injected members.
 */
package com.garlazo.activities.productcategory.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CategoryAssociatorActivity.class
)
@InstallIn({
    ActivityComponent.class
})
@GeneratedEntryPoint
public interface CategoryAssociatorActivity_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void injectCategoryAssociatorActivity(CategoryAssociatorActivity categoryAssociatorActivity);
}
