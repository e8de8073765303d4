/*
 * Hilt entry point installed in ActivityComponent; its injectTopupSaldoActivity call fills the
 * injected members of the given TopupSaldoActivity.
 */
package com.garlazo.payments.saldo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = TopupSaldoActivity.class
)
public interface TopupSaldoActivity_GeneratedInjector {
  void injectTopupSaldoActivity(TopupSaldoActivity topupSaldoActivity);
}
