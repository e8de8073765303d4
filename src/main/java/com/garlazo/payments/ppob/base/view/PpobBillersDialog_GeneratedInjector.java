/*
 * Hilt entry point in the fragment component for injecting PpobBillersDialog.
 */
package com.garlazo.payments.ppob.base.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobBillersDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface PpobBillersDialog_GeneratedInjector {
  // Takes the dialog already cast to PpobBillersDialog.
  void injectPpobBillersDialog(PpobBillersDialog unsafeCasted);
}
