/*
 * Hilt entry point in the activity component; Hilt_CatalogActivity calls its single method to
 * inject a CatalogActivity's fields.
 */
package com.garlazo.payments.ppob.catalog.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CatalogActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CatalogActivity_GeneratedInjector {
  void injectCatalogActivity(CatalogActivity catalogActivity);
}
