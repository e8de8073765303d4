/*
 * Hilt entry point installed in the activity component, through which a
 * CustomerTransactionDetailActivity receives its injected fields.
 */
package com.garlazo.activities.customer.transactiondetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CustomerTransactionDetailActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface CustomerTransactionDetailActivity_GeneratedInjector {
  // Called from Hilt_CustomerTransactionDetailActivity.inject(), at most once per activity.
  void injectCustomerTransactionDetailActivity(CustomerTransactionDetailActivity arg0) ;
}
