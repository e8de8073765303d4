/*
 * Hilt entry point in the fragment component for injecting the WaterBillAreaDialog.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WaterBillAreaDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface WaterBillAreaDialog_GeneratedInjector {
  // Takes the dialog already cast to WaterBillAreaDialog.
  void injectWaterBillAreaDialog(WaterBillAreaDialog unsafeCasted);
}
