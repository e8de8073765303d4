/*
 * Fills the `lector` field of `OnBoardingBusinessCategoryFormMergedFragment` from a provider.
 * `injectMembers` gets a `Lector` and passes it to the static `injectLector`, which assigns the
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
public final class OnBoardingBusinessCategoryFormMergedFragment_MembersInjector implements MembersInjector<OnBoardingBusinessCategoryFormMergedFragment> {
  /**
   * Read once per injection. The injector caches nothing between calls.
   */
  private final Provider<Lector> lectorProvider;

  private OnBoardingBusinessCategoryFormMergedFragment_MembersInjector(
      Provider<Lector> lectorProvider) {
    this.lectorProvider = lectorProvider;
  }

  @Override
  public void injectMembers(OnBoardingBusinessCategoryFormMergedFragment instance) {
    // Until this runs, the merged fragment's `lector` field stays null.
    injectLector(instance, lectorProvider.get());
  }

  public static MembersInjector<OnBoardingBusinessCategoryFormMergedFragment> create(
      Provider<Lector> lectorProvider) {
    return new OnBoardingBusinessCategoryFormMergedFragment_MembersInjector(lectorProvider);
  }

  /**
   * Writes the field without a setter, so the field must stay non-private and in this package for
   * this to compile.
   */
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.category.screen.OnBoardingBusinessCategoryFormMergedFragment.lector")
  public static void injectLector(OnBoardingBusinessCategoryFormMergedFragment instance,
      Lector lector) {
    instance.lector = lector;
  }
}
