/*
 * Declares the Hilt entry point, installed in the fragment component, through which a
 * PpobSendMessageBottomSheet receives its injected fields.
 */
package com.garlazo.payments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobSendMessageBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PpobSendMessageBottomSheet_GeneratedInjector {
  void injectPpobSendMessageBottomSheet(PpobSendMessageBottomSheet ppobSendMessageBottomSheet);
}
