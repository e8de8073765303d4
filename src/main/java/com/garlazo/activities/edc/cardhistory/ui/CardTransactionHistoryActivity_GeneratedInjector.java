/*
 * Declares the entry point through which the activity-scoped Hilt component injects fields into
 * CardTransactionHistoryActivity; Hilt_CardTransactionHistoryActivity.inject casts its component
 * to this interface and calls its single method.
 */
package com.garlazo.activities.edc.cardhistory.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CardTransactionHistoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface CardTransactionHistoryActivity_GeneratedInjector {
  void injectCardTransactionHistoryActivity(CardTransactionHistoryActivity unsafeCardTransactionHistoryActivity);
}
