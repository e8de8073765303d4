/*
 * Fills NewOnBoardingFormActivity's neuro field: create wraps a Neuro provider, and injectMembers
 * asks that provider for an instance and writes it into the field.
 */
package com.garlazo.feature.onboarding.form.newScreen;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NewOnBoardingFormActivity_MembersInjector implements MembersInjector<NewOnBoardingFormActivity> {
  private final Provider<Neuro> neuroProvider;

  private NewOnBoardingFormActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<NewOnBoardingFormActivity> create(Provider<Neuro> neuroProvider) {
    return new NewOnBoardingFormActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(NewOnBoardingFormActivity instance) {
    // get() is called on every injection, so whether activities share one Neuro depends on how the
    // provider is scoped.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.onboarding.form.newScreen.NewOnBoardingFormActivity.neuro")
  public static void injectNeuro(NewOnBoardingFormActivity instance, Neuro neuro) {
    // A direct field write, so neuro must stay non-private and reachable from this package.
    instance.neuro = neuro;
  }
}
