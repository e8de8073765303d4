/*
 * Declares the Hilt entry point, in the fragment component, that injects the fields of a
 * LoyaltyTierDiscountsBottomSheet when its Hilt base calls it.
 */
package com.garlazo.payments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoyaltyTierDiscountsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LoyaltyTierDiscountsBottomSheet_GeneratedInjector {
  void injectLoyaltyTierDiscountsBottomSheet(
      LoyaltyTierDiscountsBottomSheet loyaltyTierDiscountsBottomSheet);
}
