/*
 * Supplies the initial OnBoardingBusinessGoalFormState for injection by calling the module
 * singleton and rejecting a null result. The factory keeps no state of its own, so every call to
 * create returns the same shared instance.
 */
package com.garlazo.feature.onboarding.form.fragment.goal.di.module;

import com.garlazo.feature.onboarding.form.fragment.goal.screen.OnBoardingBusinessGoalFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessGoalFormScreenModule_ProvideOnBoardingBusinessGoalFormStateFactory implements Factory<OnBoardingBusinessGoalFormState> {
  @Override
  public OnBoardingBusinessGoalFormState get() {
    // Each call goes back to the module, so whether a fresh state object comes back depends on the
    // module and not on this factory.
    return provideOnBoardingBusinessGoalFormState();
  }

  public static OnBoardingBusinessGoalFormScreenModule_ProvideOnBoardingBusinessGoalFormStateFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingBusinessGoalFormState provideOnBoardingBusinessGoalFormState() {
    OnBoardingBusinessGoalFormState state = OnBoardingBusinessGoalFormScreenModule.INSTANCE.provideOnBoardingBusinessGoalFormState();
    // Throws a NullPointerException if the module returns null, so a null state never leaves this
    // method.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * Lazy holder: the shared instance is built the first time create reads it, under the JVM's
     * class-initialization guarantee.
     */
    static final OnBoardingBusinessGoalFormScreenModule_ProvideOnBoardingBusinessGoalFormStateFactory INSTANCE = new OnBoardingBusinessGoalFormScreenModule_ProvideOnBoardingBusinessGoalFormStateFactory();

    private InstanceHolder() {}
  }
}
