/*
 * Fills the two injected fields of OnBoardingBusinessNameFormFragment, lector and messenger, from
 * providers captured at construction. injectMembers resolves each provider once per call and
 * writes the result straight into the fragment through the static setters. Those setters can also
 * be called directly with ready-made values. Lector is always assigned before Messenger.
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
public final class OnBoardingBusinessNameFormFragment_MembersInjector implements MembersInjector<OnBoardingBusinessNameFormFragment> {
  private final Provider<Lector> lectorProvider;

  private final Provider<Messenger> messengerProvider;

  private OnBoardingBusinessNameFormFragment_MembersInjector(Provider<Lector> lectorProvider,
      Provider<Messenger> messengerProvider) {
    this.lectorProvider = lectorProvider;
    this.messengerProvider = messengerProvider;
  }

  @Override
  public void injectMembers(OnBoardingBusinessNameFormFragment instance) {
    // Each provider is asked afresh on every injection, so the providers decide whether the
    // returned objects are shared, not this class.
    injectLector(instance, lectorProvider.get());
    injectMessenger(instance, messengerProvider.get());
  }

  public static MembersInjector<OnBoardingBusinessNameFormFragment> create(
      Provider<Lector> lectorProvider, Provider<Messenger> messengerProvider) {
    return new OnBoardingBusinessNameFormFragment_MembersInjector(lectorProvider, messengerProvider);
  }

  // The string names the fragment field this method assigns, and it has to stay in step with that
  // field's declared name.
  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormFragment.lector")
  public static void injectLector(OnBoardingBusinessNameFormFragment instance, Lector lector) {
    // Writes the field directly, so the field must be accessible from this package rather than
    // private.
    instance.lector = lector;
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.fragment.name.screen.OnBoardingBusinessNameFormFragment.messenger")
  public static void injectMessenger(OnBoardingBusinessNameFormFragment instance,
      Messenger messenger) {
    instance.messenger = messenger;
  }
}
