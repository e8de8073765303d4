/*
 * Hilt entry point, installed in the activity component, through which member injection of
 * AddBankAccountActivity is performed.
 */
package com.garlazo.payments.addbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(
    topLevelClass = AddBankAccountActivity.class
)
@GeneratedEntryPoint
public interface AddBankAccountActivity_GeneratedInjector {
  // Invoked from Hilt_AddBankAccountActivity.inject with the activity itself.
  void injectAddBankAccountActivity(AddBankAccountActivity addBankAccountActivity);
}
