/*
 * Entry point in ActivityComponent; the Hilt base class casts the activity's component to this
 * interface so that injectSelectBankActivity can fill the activity's injected members.
 */
package com.garlazo.payments.selectbank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = SelectBankActivity.class
)
public interface SelectBankActivity_GeneratedInjector {
  void injectSelectBankActivity(SelectBankActivity selectBankActivity);
}
