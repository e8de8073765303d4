/*
 * Hilt entry point in the fragment component, exposing the single method that fills a
 * ManageStockBottomSheetFragment's dependencies.
 */
package com.garlazo.activities.inventory.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ManageStockBottomSheetFragment.class
)
public interface ManageStockBottomSheetFragment_GeneratedInjector {
  void injectManageStockBottomSheetFragment(
      ManageStockBottomSheetFragment manageStockBottomSheetFragment);
}
