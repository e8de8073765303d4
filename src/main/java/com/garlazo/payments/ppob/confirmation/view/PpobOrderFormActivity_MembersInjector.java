package com.garlazo.payments.ppob.confirmation.view;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PpobOrderFormActivity_MembersInjector implements MembersInjector<PpobOrderFormActivity> {
  private final Provider<Neuro> neuroProvider;

  private PpobOrderFormActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<PpobOrderFormActivity> create(Provider<Neuro> neuroProvider) {
    return new PpobOrderFormActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(PpobOrderFormActivity instance) {
    // A Neuro is taken from the provider on every injection.
    injectNeuro(instance, neuroProvider.get());
  }

  // The signature names the target field, so renaming neuro means this class must be generated
  // again.
  @InjectedFieldSignature("com.garlazo.payments.ppob.confirmation.view.PpobOrderFormActivity.neuro")
  public static void injectNeuro(PpobOrderFormActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
