/*
 * Injects BukuTileView's neuro field: create stores a Neuro provider, and each injectMembers call
 * takes a value from it and passes it to the static injectNeuro.
 */
package com.garlazo.commonview.view;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BukuTileView_MembersInjector implements MembersInjector<BukuTileView> {
  private final Provider<Neuro> neuroProvider;

  private BukuTileView_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(BukuTileView instance) {
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<BukuTileView> create(Provider<Neuro> neuroProvider) {
    return new BukuTileView_MembersInjector(neuroProvider);
  }

  @InjectedFieldSignature("com.garlazo.commonview.view.BukuTileView.neuro")
  public static void injectNeuro(BukuTileView instance, Neuro neuro) {
    // Assigns the field directly, so it must be visible from this package; a later call overwrites
    // any earlier value.
    instance.neuro = neuro;
  }
}
