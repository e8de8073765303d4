/*
 * Hilt entry point installed in the fragment component; its single method lets Hilt fill the
 * injectable fields of a VerifyOtpBottomSheetDialog.
 */
package com.garlazo.dialogs.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = VerifyOtpBottomSheetDialog.class)
@GeneratedEntryPoint
public interface VerifyOtpBottomSheetDialog_GeneratedInjector {
  void injectVerifyOtpBottomSheetDialog(VerifyOtpBottomSheetDialog VerifyOtpBottomSheetDialog);
}
