/*
 * Fills the neuro field of a HomePaymentsBannerFragment from a Dagger provider. create wraps the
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
public final class HomePaymentsBannerFragment_MembersInjector implements MembersInjector<HomePaymentsBannerFragment> {
  private final Provider<Neuro> neuroProvider;

  private HomePaymentsBannerFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<HomePaymentsBannerFragment> create(Provider<Neuro> neuroProvider) {
    return new HomePaymentsBannerFragment_MembersInjector(neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomePaymentsBannerFragment.neuro")
  public static void injectNeuro(HomePaymentsBannerFragment instance, Neuro neuro) {
    // The direct assignment requires the neuro field to be visible from this package.
    instance.neuro = neuro;}

  @Override
  public void injectMembers(HomePaymentsBannerFragment instance) {
    // A new get() runs for every fragment instance that is injected.
    injectNeuro(instance, neuroProvider.get());
  }
}
