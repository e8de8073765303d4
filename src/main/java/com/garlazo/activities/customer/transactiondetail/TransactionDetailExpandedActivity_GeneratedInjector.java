/*
 * Hilt entry point installed in the activity component, through which a
 * TransactionDetailExpandedActivity receives its injected fields.
 */
package com.garlazo.activities.customer.transactiondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionDetailExpandedActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface TransactionDetailExpandedActivity_GeneratedInjector {
  // Called from Hilt_TransactionDetailExpandedActivity.inject(), at most once per activity.
  void injectTransactionDetailExpandedActivity(TransactionDetailExpandedActivity arg0) ;
}
