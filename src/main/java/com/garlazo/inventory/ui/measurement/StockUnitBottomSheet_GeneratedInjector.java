/*
 * Hilt entry point installed in the fragment component, through which that component performs
 * member injection into a StockUnitBottomSheet instance.
 */
package com.garlazo.inventory.ui.measurement;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StockUnitBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StockUnitBottomSheet_GeneratedInjector {
  void injectStockUnitBottomSheet(StockUnitBottomSheet stockUnitBottomSheet);
}
