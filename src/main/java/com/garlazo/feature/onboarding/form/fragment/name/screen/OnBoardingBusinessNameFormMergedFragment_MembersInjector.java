/*
 * Injects lector and messenger into an OnBoardingBusinessNameFormMergedFragment, mirroring the
 * non-merged fragment's injector field for field. The two providers are kept from construction and
 * queried on every injectMembers call, with lector written first and messenger second. The public
 * static setters let a caller assign either field without going through the providers.
 */
package com.garlazo.feature.onboarding.form.fragment.name.screen;

import com.garlazo.base.lector.api.Lector;
import com.garlazo.base.messenger.api.Messenger;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnBoardingBusinessNameFormMergedFragment_MembersInjector implements MembersInjector<OnBoardingBusinessNameFormMergedFragment> {
  private final Provider<Lector> lectorProvider;

  private final Provider<Messenger> messengerProvider;

  private OnBoardingBusinessNameFormMergedFragment_MembersInjector(Provider<Lector> lectorProvider,
      Provider<Messenger> messengerProvider) {
    this.lectorProvider = lectorProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public void injectMembers(OnBoardingBusinessNameFormMergedFragment instance) {
    // Provider results are not cached here, so two injected fragments get different or shared
    // instances depending on how the providers are bound.
    injectLector(instance, lectorProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  public static MembersInjector<OnBoardingBusinessNameFormMergedFragment> create(
      Provider<Lector> lectorProvider, Provider<Messenger> messengerProvider) {
    return new OnBoardingBusinessNameFormMergedFragment_MembersInjector(lectorProvider, messengerProvider);
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormMergedFragment.lector")
  public static void injectLector(OnBoardingBusinessNameFormMergedFragment instance, Lector lector) {
    instance.lector = lector;
  }

  // Ties this setter to the fragment's messenger field by its fully qualified name, which has to
  // match the declared field.
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormMergedFragment.messenger")
  public static void injectMessenger(OnBoardingBusinessNameFormMergedFragment instance,
      Messenger messenger) {
    // A direct field store, which requires messenger to be visible within this package.
    instance.messenger = messenger;
  }
}
