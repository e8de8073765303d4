/*
 * Hilt entry point in the activity component; Hilt_PromotionActivity calls its single method to
 * inject a PromotionActivity's fields.
 */
package com.garlazo.payments.ppob.catalog.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromotionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromotionActivity_GeneratedInjector {
  void injectPromotionActivity(PromotionActivity promotionActivity);
}
