/*
 * Declares the Hilt entry point whose one method injects dependencies into a
 * CardTransactionSortingBottomSheet; it is installed in FragmentComponent, so injection goes
 * through that fragment's component.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardTransactionSortingBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CardTransactionSortingBottomSheet_GeneratedInjector {
  void injectCardTransactionSortingBottomSheet(CardTransactionSortingBottomSheet unsafeCardTransactionSortingBottomSheet);
}
