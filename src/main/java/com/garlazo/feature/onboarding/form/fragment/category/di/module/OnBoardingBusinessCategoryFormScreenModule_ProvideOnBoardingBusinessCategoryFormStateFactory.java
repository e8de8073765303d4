/*
 * Supplies the business-category screen's initial form state by calling the provider on the
 * module's singleton `INSTANCE` and rejecting a null result. It holds no state, so one shared
 * factory serves every request.
 */
package com.garlazo.feature.onboarding.form.fragment.category.di.module;

import com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnBoardingBusinessCategoryFormScreenModule_ProvideOnBoardingBusinessCategoryFormStateFactory implements Factory<OnBoardingBusinessCategoryFormState> {
  @Override
  public OnBoardingBusinessCategoryFormState get() {
    // Delegates to the static method, so injected and direct calls both get the same null check.
    return provideOnBoardingBusinessCategoryFormState();
  }

  public static OnBoardingBusinessCategoryFormScreenModule_ProvideOnBoardingBusinessCategoryFormStateFactory create(
      ) {
    // Every caller gets the same factory object, which is safe because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static OnBoardingBusinessCategoryFormState provideOnBoardingBusinessCategoryFormState(
      ) {
    OnBoardingBusinessCategoryFormState state = OnBoardingBusinessCategoryFormScreenModule.INSTANCE.provideOnBoardingBusinessCategoryFormState();
    // Throws if the module method returns null, so consumers never receive a null state.
    Preconditions.checkNotNullFromProvides(state);
    return state;
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to `InstanceHolder`, which happens when `create()` is first called.
     */
    static final OnBoardingBusinessCategoryFormScreenModule_ProvideOnBoardingBusinessCategoryFormStateFactory INSTANCE = new OnBoardingBusinessCategoryFormScreenModule_ProvideOnBoardingBusinessCategoryFormStateFactory();

    private InstanceHolder() {
    }
  }
}
