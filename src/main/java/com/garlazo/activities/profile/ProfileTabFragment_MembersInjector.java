/*
 * Fills ProfileTabFragment's neuro field from a Neuro provider. create wraps the provider, and
 * injectMembers fetches one Neuro and hands it to injectNeuro, which writes the field directly.
 */
package com.garlazo.activities.profile;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProfileTabFragment_MembersInjector implements MembersInjector<ProfileTabFragment> {
  private final Provider<Neuro> neuroProvider;

  private ProfileTabFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<ProfileTabFragment> create(Provider<Neuro> neuroProvider) {
    return new ProfileTabFragment_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(ProfileTabFragment instance) {
    injectNeuro(instance, neuroProvider.get());
  }

  /**
   * Static, so a caller that already holds a Neuro can set the field without a provider. The
   * direct write compiles only because the field is visible within this package.
   */
  @InjectedFieldSignature("com.garlazo.activities.profile.ProfileTabFragment.neuro")
  public static void injectNeuro(ProfileTabFragment instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
