/*
 * Entry point installed in the ActivityComponent. Casting the generated component to this
 * interface is how Hilt_TransactionProductInventoryActivity.inject() reaches the activity's field
 * injection.
 */
package com.garlazo.feature.transaction.inventory.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionProductInventoryActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface TransactionProductInventoryActivity_GeneratedInjector {
  void injectTransactionProductInventoryActivity(
      TransactionProductInventoryActivity transactionProductInventoryActivity);
}
