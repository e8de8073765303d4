/*
 * Hilt entry point in the fragment component whose injectBukuTileViewBottomSheet method fills the
 * bottom sheet's injected members, such as neuro.
 */
package com.garlazo.commonview.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BukuTileViewBottomSheet.class
)
public interface BukuTileViewBottomSheet_GeneratedInjector {
  void injectBukuTileViewBottomSheet(BukuTileViewBottomSheet bukuTileViewBottomSheet);
}
