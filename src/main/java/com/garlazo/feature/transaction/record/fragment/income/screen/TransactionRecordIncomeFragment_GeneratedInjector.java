/*
 * Declares the entry point, installed in the fragment component, through which Hilt injects fields
 * into TransactionRecordIncomeFragment. The component that implements this interface supplies the
 * method body.
 */
package com.garlazo.feature.transaction.record.fragment.income.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionRecordIncomeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionRecordIncomeFragment_GeneratedInjector {
  void injectTransactionRecordIncomeFragment(TransactionRecordIncomeFragment fragment);
}
