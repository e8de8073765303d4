/*
 * Declares the Hilt entry point for injecting ForgotPasswordActivity's fields from the activity
 * component.
 */
package com.garlazo.feature.login.createPassword.screen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordActivity_GeneratedInjector {
  /**
   * Implemented by the activity component. Calling it with the activity writes every injected
   * field of that instance.
   */
  void injectForgotPasswordActivity(ForgotPasswordActivity unsafeCastedInstance);
}
