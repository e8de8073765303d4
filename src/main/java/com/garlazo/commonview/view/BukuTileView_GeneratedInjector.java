/*
 * Hilt entry point in the fragment component whose injectBukuTileView method fills BukuTileView's
 * injected members, including neuro.
 */
package com.garlazo.commonview.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BukuTileView.class
)
public interface BukuTileView_GeneratedInjector {
  void injectBukuTileView(BukuTileView bukuTileView);
}
