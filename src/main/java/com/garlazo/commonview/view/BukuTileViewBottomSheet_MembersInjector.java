/*
 * Sets BukuTileViewBottomSheet's neuro field from a Neuro provider; create wraps the provider, and
 * injectMembers asks it for a value on every call.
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
public final class BukuTileViewBottomSheet_MembersInjector implements MembersInjector<BukuTileViewBottomSheet> {
  private final Provider<Neuro> neuroProvider;

  private BukuTileViewBottomSheet_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(BukuTileViewBottomSheet instance) {
    // The provider is queried on each injection, so whether instances share one Neuro depends on
    // the provider's binding.
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<BukuTileViewBottomSheet> create(Provider<Neuro> neuroProvider) {
    return new BukuTileViewBottomSheet_MembersInjector(neuroProvider);
  }

  @InjectedFieldSignature("com.garlazo.commonview.view.BukuTileViewBottomSheet.neuro")
  public static void injectNeuro(BukuTileViewBottomSheet instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
