/*
 * Hilt entry point in the activity component. Hilt_CustomerTransactionActivity.inject casts the
 * generated component to this interface and calls its single method to fill the activity's fields.
 */
package com.garlazo.activities.transaction.customer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = CustomerTransactionActivity.class
)
@GeneratedEntryPoint
public interface CustomerTransactionActivity_GeneratedInjector {
  void injectCustomerTransactionActivity(CustomerTransactionActivity customerTransactionActivity);
}
