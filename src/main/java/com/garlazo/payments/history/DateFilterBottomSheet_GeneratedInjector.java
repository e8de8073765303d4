/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * DateFilterBottomSheet instances receive their injected members.
 */
package com.garlazo.payments.history;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DateFilterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DateFilterBottomSheet_GeneratedInjector {
  void injectDateFilterBottomSheet(DateFilterBottomSheet dateFilterBottomSheet);
}
