/*
 * Declares a Hilt entry point installed in the fragment component. Its single method fills the
 * injected members of the given EditPosStockBottomSheetFragment from that component's bindings.
 */
package com.garlazo.activities.pos;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = EditPosStockBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface EditPosStockBottomSheetFragment_GeneratedInjector {
  void injectEditPosStockBottomSheetFragment(
      EditPosStockBottomSheetFragment editPosStockBottomSheetFragment);
}
