/*
 * Hilt entry point installed in the activity component, with one method that injects a
 * SearchBankAccountActivity instance.
 */
package com.garlazo.payments.core.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchBankAccountActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SearchBankAccountActivity_GeneratedInjector {
  void injectSearchBankAccountActivity(SearchBankAccountActivity searchBankAccountActivity);
}
