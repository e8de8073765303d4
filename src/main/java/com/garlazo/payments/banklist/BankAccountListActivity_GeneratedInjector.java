/*
 * Declares the Hilt entry point, installed in the activity component, whose single method performs
 * field injection into a given BankAccountListActivity instance.
 */
package com.garlazo.payments.banklist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BankAccountListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BankAccountListActivity_GeneratedInjector {
  void injectBankAccountListActivity(BankAccountListActivity bankAccountListActivity);
}
