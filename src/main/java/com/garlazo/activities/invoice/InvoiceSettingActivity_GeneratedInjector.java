/*
 * Entry point installed in the activity component. The base activity casts the generated component
 * to this type and calls its single method to inject an InvoiceSettingActivity.
 */
package com.garlazo.activities.invoice;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = InvoiceSettingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface InvoiceSettingActivity_GeneratedInjector {
  void injectInvoiceSettingActivity(InvoiceSettingActivity invoiceSettingActivity);
}
