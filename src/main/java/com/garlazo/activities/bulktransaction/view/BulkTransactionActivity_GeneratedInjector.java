/*
 * Hilt entry point installed in the activity component. Hilt_BulkTransactionActivity casts its
 * component to this interface and calls the method to inject a BulkTransactionActivity's fields.
 */
package com.garlazo.activities.bulktransaction.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A generated entrypoint for Hilt components.
 */
@OriginatingElement(
    topLevelClass = BulkTransactionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BulkTransactionActivity_GeneratedInjector {
  void injectBulkTransactionActivity(BulkTransactionActivity bulkTransactionActivity);
}
