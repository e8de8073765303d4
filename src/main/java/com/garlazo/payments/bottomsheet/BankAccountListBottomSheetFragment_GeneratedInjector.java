/*
 * Declares the Hilt entry point, installed in the fragment component, through which the bottom
 * sheet fragment for the bank account list gets its fields injected.
 */
package com.garlazo.payments.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankAccountListBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BankAccountListBottomSheetFragment_GeneratedInjector {
  void injectBankAccountListBottomSheetFragment(
      BankAccountListBottomSheetFragment bankAccountListBottomSheetFragment);
}
