/*
 * Fills PasswordActivity's neuro field from a Neuro provider held by the injector.
 */
package com.garlazo.feature.login.password.screen;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
  private final Provider<Neuro> neuroProvider;

  private PasswordActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  public static MembersInjector<PasswordActivity> create(Provider<Neuro> neuroProvider) {
    return new PasswordActivity_MembersInjector(neuroProvider);
  }

  @Override
  public void injectMembers(PasswordActivity instance) {
    // Calls get() once per injectMembers call. Whether repeated calls return the same Neuro
    // depends on how the provider is bound.
    injectNeuro(instance, neuroProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.feature.login.password.screen.PasswordActivity.neuro")
  public static void injectNeuro(PasswordActivity instance, Neuro neuro) {
    instance.neuro = neuro;
  }
}
