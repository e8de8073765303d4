/*
 * Supplies the initial OnBoardingFormState to Dagger by asking the OnBoardingFormScreenModule
 * singleton for it and rejecting a null result. One shared factory instance serves every request,
 * and each get call asks the module again, so nothing is cached.
 */
package com.garlazo.feature.onboarding.form.di.module;

import com.garlazo.feature.onboarding.form.screen.OnBoardingFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFormScreenModule_ProvideOnBoardingFormStateFactory implements Factory<OnBoardingFormState> {
  @Override
  public OnBoardingFormState get() {
    return provideOnBoardingFormState();
  }

  /**
   * Returns the single instance from InstanceHolder; the factory keeps no fields, so one object
   * serves all callers.
   */
  public static OnBoardingFormScreenModule_ProvideOnBoardingFormStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingFormState provideOnBoardingFormState() {
    OnBoardingFormState state = OnBoardingFormScreenModule.INSTANCE.provideOnBoardingFormState();
    // Throws if the module method returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the instance is built lazily and
     * only once.
     */
    static final OnBoardingFormScreenModule_ProvideOnBoardingFormStateFactory INSTANCE = new OnBoardingFormScreenModule_ProvideOnBoardingFormStateFactory();

    private InstanceHolder() {}
  }
}
