/*
 * Declares the entry point that the fragment-scoped component implements to inject fields into a
 * QrisDateFilterBottomSheet.
 */
package com.garlazo.payments.qris;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QrisDateFilterBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QrisDateFilterBottomSheet_GeneratedInjector {
  void injectQrisDateFilterBottomSheet(QrisDateFilterBottomSheet qrisDateFilterBottomSheet);
}
