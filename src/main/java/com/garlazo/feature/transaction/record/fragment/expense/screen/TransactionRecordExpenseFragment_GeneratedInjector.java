/*
 * Hilt entry point installed in FragmentComponent. That component implements this interface, and
 * its single method fills the injected fields of a TransactionRecordExpenseFragment.
 */
package com.garlazo.feature.transaction.record.fragment.expense.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionRecordExpenseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionRecordExpenseFragment_GeneratedInjector {
  void injectTransactionRecordExpenseFragment(TransactionRecordExpenseFragment transactionRecordExpenseFragment);
}
