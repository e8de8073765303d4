/*
 * Fills the neuro field of a HomeSaldoFragment from a Dagger provider. create wraps the provider,
 * and each injectMembers call fetches a Neuro and writes it with injectNeuro.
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
public final class HomeSaldoFragment_MembersInjector implements MembersInjector<HomeSaldoFragment> {
  private final Provider<Neuro> neuroProvider;

  private HomeSaldoFragment_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<HomeSaldoFragment> create(Provider<Neuro> neuroProvider) {
    return new HomeSaldoFragment_MembersInjector(neuroProvider);}

  @InjectedFieldSignature("com.garlazo.activities.homepage.view.HomeSaldoFragment.neuro")
  public static void injectNeuro(HomeSaldoFragment instance, Neuro neuro) {
    // The direct assignment means the neuro field must be visible from this package.
    instance.neuro = neuro;}

  @Override
  public void injectMembers(HomeSaldoFragment instance) {
    // A new get() runs for every fragment instance that is injected.
    injectNeuro(instance, neuroProvider.get());
  }
}
