/*
 * Supplies the initial NewOnBoardingFormState to Dagger by asking the OnBoardingFormScreenModule
 * singleton for it and rejecting a null result. One shared factory instance serves every request,
 * and each get call asks the module again, so nothing is cached.
 */
package com.garlazo.feature.onboarding.form.di.module;

import com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingFormScreenModule_ProvideNewOnBoardingFormStateFactory implements Factory<NewOnBoardingFormState> {
  @Override
  public NewOnBoardingFormState get() {
    return provideNewOnBoardingFormState();
  }

  /**
   * Returns the single instance from InstanceHolder; the factory keeps no fields, so one object
   * can serve all callers.
   */
  public static OnBoardingFormScreenModule_ProvideNewOnBoardingFormStateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewOnBoardingFormState provideNewOnBoardingFormState() {
    NewOnBoardingFormState state = OnBoardingFormScreenModule.INSTANCE.provideNewOnBoardingFormState();
    // Throws if the module method returned null, so a null never reaches an injection site.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on first access, so the instance is built lazily and
     * only once.
     */
    static final OnBoardingFormScreenModule_ProvideNewOnBoardingFormStateFactory INSTANCE = new OnBoardingFormScreenModule_ProvideNewOnBoardingFormStateFactory();

    private InstanceHolder() {}
  }
}
