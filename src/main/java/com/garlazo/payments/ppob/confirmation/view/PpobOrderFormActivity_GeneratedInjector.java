package com.garlazo.payments.ppob.confirmation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PpobOrderFormActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface PpobOrderFormActivity_GeneratedInjector {
  void injectPpobOrderFormActivity(PpobOrderFormActivity ppobOrderFormActivity);
}
