/*
 * Fills the neuro field of a HomeLendingBannerFragment from a Dagger provider. create wraps the
 * provider, and each injectMembers call fetches a Neuro and writes it with injectNeuro.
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
public final class HomeLendingBannerFragment_MembersInjector implements MembersInjector<HomeLendingBannerFragment> {
  private final Provider<Neuro> neuroProvider;

  private HomeLendingBannerFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<HomeLendingBannerFragment> create(Provider<Neuro> neuroProvider) {
    return new HomeLendingBannerFragment_MembersInjector(neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeLendingBannerFragment.neuro")
  public static void injectNeuro(HomeLendingBannerFragment instance, Neuro neuro) {
    // The direct assignment requires the neuro field to be visible from this package.
    instance.neuro = neuro;}

  @Override
  public void injectMembers(HomeLendingBannerFragment instance) {
    // A new get() runs for every fragment instance that is injected.
    injectNeuro(instance, neuroProvider.get());
  }
}
