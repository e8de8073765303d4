/*
 * Hilt entry point installed in the fragment component; its one method lets Hilt fill the
 * injectable fields of a LoginBottomSheetDialog.
 */
package com.garlazo.dialogs.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LoginBottomSheetDialog.class)
@GeneratedEntryPoint
public interface LoginBottomSheetDialog_GeneratedInjector {
  void injectLoginBottomSheetDialog(LoginBottomSheetDialog LoginBottomSheetDialog);
}
