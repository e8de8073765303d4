/*
 * The activity-scoped Hilt component injects CatalogProductActivity through this entry point;
 * Hilt_CatalogProductActivity casts the component to this interface and calls its single method.
 */
package com.garlazo.activities.catalogproduct.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogProductActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatalogProductActivity_GeneratedInjector {
  void injectCatalogProductActivity(CatalogProductActivity catalogProductActivity);
}
