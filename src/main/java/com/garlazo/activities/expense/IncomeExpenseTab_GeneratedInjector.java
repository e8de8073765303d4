/*
 * Declares the entry point that the fragment component implements, so IncomeExpenseTab can have
 * its injected fields filled in by calling injectIncomeExpenseTab.
 */
package com.garlazo.activities.expense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IncomeExpenseTab.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IncomeExpenseTab_GeneratedInjector {
  void injectIncomeExpenseTab(IncomeExpenseTab incomeExpenseTab);
}
