/*
 * Hilt entry-point interface, installed in the activity component, through which
 * Hilt_CashDetailActivity.inject hands over a CashDetailActivity for field injection.
 */
package com.garlazo.activities.categorydetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CashDetailActivity_GeneratedInjector {
  void injectCashDetailActivity(CashDetailActivity unused);
}
