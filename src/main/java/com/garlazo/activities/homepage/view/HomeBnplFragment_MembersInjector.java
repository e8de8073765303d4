/*
 * Fills the neuro field of a HomeBnplFragment from a Dagger provider. The create factory builds an
 * injector around the provider, and injectMembers pulls a value and writes it with injectNeuro.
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
public final class HomeBnplFragment_MembersInjector implements MembersInjector<HomeBnplFragment> {
  private final Provider<Neuro> neuroProvider;

  private HomeBnplFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<HomeBnplFragment> create(Provider<Neuro> neuroProvider) {
    return new HomeBnplFragment_MembersInjector(neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeBnplFragment.neuro")
  public static void injectNeuro(HomeBnplFragment instance, Neuro neuro) {
    // The direct assignment means the neuro field must be visible from this package, so it cannot
    // be private.
    instance.neuro = neuro;}

  @Override
  public void injectMembers(HomeBnplFragment instance) {
    // Calls get() on each injection, and whether fragments share one Neuro depends on the
    // provider's binding scope.
    injectNeuro(instance, neuroProvider.get());
  }
}
