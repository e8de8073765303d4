package com.garlazo.activities.edc.orderdetail.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point that Hilt_EdcOrderDetailsActivity casts its component to in order to inject fields.
 */
@OriginatingElement(
    topLevelClass = EdcOrderDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EdcOrderDetailsActivity_GeneratedInjector {
  void injectEdcOrderDetailsActivity(EdcOrderDetailsActivity edcOrderDetailsActivity);
}
