/*
 * Hilt entry point installed in the activity component; the activity's base class casts its
 * component to this interface and calls its single method to fill the activity's injected fields.
 */
package com.garlazo.activities.expense.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CashTransactionDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface CashTransactionDetailActivity_GeneratedInjector {
  void injectCashTransactionDetailActivity(CashTransactionDetailActivity cashTransactionDetailActivity);
}
