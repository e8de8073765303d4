/*
 * Fills the `lector` field of `OnBoardingBusinessCategoryFormFragment` from a provider.
 * `injectMembers` obtains a `Lector` and passes it to the static `injectLector`, which writes the
 * field directly.
 */
package com.garlazo.feature.onboarding.form.fragment.category.screen;

import com.garlazo.base.lector.api.Lector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class OnBoardingBusinessCategoryFormFragment_MembersInjector implements MembersInjector<OnBoardingBusinessCategoryFormFragment> {
  /**
   * Queried once per `injectMembers` call, so each injection gets whatever the provider currently
   * returns.
   */
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessCategoryFormFragment_MembersInjector(
      Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  @Override
  public void injectMembers(OnBoardingBusinessCategoryFormFragment instance) {
    // The fragment's `lector` is only set after this runs, so reading it before injection gives
    // null.
    injectLector(instance, lectorProvider.get());
  }

  public static MembersInjector<OnBoardingBusinessCategoryFormFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessCategoryFormFragment_MembersInjector(lectorProvider);
  }

  /**
   * Assigns the field directly, so `lector` must stay visible from this package. Making it private
   * would break this assignment.
   */
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormFragment.lector")
  public static void injectLector(OnBoardingBusinessCategoryFormFragment instance, Lector lector) {
    instance.lector = lector;
  }
}
