package com.garlazo.payments;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to allow field injection into the fields in
 * {@link com.garlazo.payments.AssistPageActivity}.
 */
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AssistPageActivity.class
)
@SuppressWarnings("deprecation")
public interface AssistPageActivity_GeneratedInjector {
  /**
   * Called by Hilt_AssistPageActivity.inject to fill this activity's injected fields from the
   * activity component.
   */
  void injectAssistPageActivity(AssistPageActivity assistPageActivity);
}
