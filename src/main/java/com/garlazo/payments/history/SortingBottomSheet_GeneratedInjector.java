/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * SortingBottomSheet instances receive their injected members.
 */
package com.garlazo.payments.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SortingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SortingBottomSheet_GeneratedInjector {
  void injectSortingBottomSheet(SortingBottomSheet sortingBottomSheet);
}
