/*
 * Supplies the starting NumericCaptchaDialogState to Dagger by asking the singleton
 * NumericCaptchaScreenModule for it and rejecting a null result. The factory holds no state. Every
 * create call therefore returns one shared instance, and get just forwards to the static provide
 * method.
 */
package com.garlazo.feature.auth.login.numericcaptcha.di.module;

import com.garlazo.feature.auth.login.numericcaptcha.screen.NumericCaptchaDialogState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NumericCaptchaScreenModule_ProvideNumericCaptchaDialogStateFactory implements Factory<NumericCaptchaDialogState> {
  @Override
  public NumericCaptchaDialogState get() {
    return provideNumericCaptchaDialogState();
  }

  public static NumericCaptchaScreenModule_ProvideNumericCaptchaDialogStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NumericCaptchaDialogState provideNumericCaptchaDialogState() {
    NumericCaptchaDialogState state = NumericCaptchaScreenModule.INSTANCE.provideNumericCaptchaDialogState();
    // Throws right here if the module returned null, so callers of get never receive a null state.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  /**
   * Lazy holder: the JVM builds the shared instance when InstanceHolder is first touched, which in
   * this code is the first create call.
   */
  public static final class InstanceHolder {
    static final NumericCaptchaScreenModule_ProvideNumericCaptchaDialogStateFactory INSTANCE = new NumericCaptchaScreenModule_ProvideNumericCaptchaDialogStateFactory();

    private InstanceHolder() {
    }
  }
}
