/*
 * Hilt entry point, installed in the activity component, that lets the component inject the
 * e-wallet billers activity.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EwalletBillersActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface EwalletBillersActivity_GeneratedInjector {
  // Invoked at most once per instance, by Hilt_EwalletBillersActivity.inject.
  void injectEwalletBillersActivity(EwalletBillersActivity unsafeCasted);
}
