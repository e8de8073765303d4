/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PpobBillDetailsBottomSheet receives its injected fields.
 */
package com.garlazo.payments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobBillDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PpobBillDetailsBottomSheet_GeneratedInjector {
  void injectPpobBillDetailsBottomSheet(PpobBillDetailsBottomSheet ppobBillDetailsBottomSheet);
}
