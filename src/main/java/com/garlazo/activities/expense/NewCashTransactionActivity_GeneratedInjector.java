/*
 * Declares the activity-component entry point whose injectNewCashTransactionActivity the
 * Hilt_NewCashTransactionActivity base calls to fill in the activity's injected members.
 */
package com.garlazo.activities.expense;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewCashTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NewCashTransactionActivity_GeneratedInjector {
  void injectNewCashTransactionActivity(NewCashTransactionActivity newCashTransactionActivity);
}
