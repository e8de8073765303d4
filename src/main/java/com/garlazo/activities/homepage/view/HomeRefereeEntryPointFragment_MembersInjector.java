/*
 * Fills the neuro field of a HomeRefereeEntryPointFragment from a Dagger provider. create wraps
 * the provider, and each injectMembers call fetches a Neuro and writes it through injectNeuro.
 */
package com.garlazo.activities.homepage.view;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class HomeRefereeEntryPointFragment_MembersInjector implements MembersInjector<HomeRefereeEntryPointFragment> {
  private final Provider<Neuro> neuroProvider;

  private HomeRefereeEntryPointFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<HomeRefereeEntryPointFragment> create(
      Provider<Neuro> neuroProvider) {
    return new HomeRefereeEntryPointFragment_MembersInjector(neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeRefereeEntryPointFragment.neuro")
  public static void injectNeuro(HomeRefereeEntryPointFragment instance, Neuro neuro) {
    // The direct assignment requires the neuro field to be visible from this package, so it cannot
    // be private.
    instance.neuro = neuro;}

  @Override
  public void injectMembers(HomeRefereeEntryPointFragment instance) {
    // A new get() runs for every fragment instance that is injected.
    injectNeuro(instance, neuroProvider.get());
  }
}
