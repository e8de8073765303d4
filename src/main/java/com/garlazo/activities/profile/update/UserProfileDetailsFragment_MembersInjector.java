/*
 * Fills the neuro field of a UserProfileDetailsFragment. create stores a Neuro provider.
 * injectMembers takes one value from it per call and assigns it through injectNeuro.
 */
package com.garlazo.activities.profile.update;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UserProfileDetailsFragment_MembersInjector implements MembersInjector<UserProfileDetailsFragment> {
  private final Provider<Neuro> neuroProvider;

  private UserProfileDetailsFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<UserProfileDetailsFragment> create(Provider<Neuro> neuroProvider) {
    return new UserProfileDetailsFragment_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(UserProfileDetailsFragment instance) {
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.profile.update.UserProfileDetailsFragment.neuro")
  public static void injectNeuro(UserProfileDetailsFragment instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
