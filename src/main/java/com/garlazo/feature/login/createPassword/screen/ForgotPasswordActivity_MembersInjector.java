/*
 * Fills ForgotPasswordActivity's neuro field from a Neuro provider. It mirrors the other activity
 * injectors in this package: an instance path plus a static field setter.
 */
package com.garlazo.feature.login.createPassword.screen;

import com.garlazo.neuro.api.Neuro;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<Neuro> neuroProvider;

  private ForgotPasswordActivity_MembersInjector(Provider<Neuro> neuroProvider) {
    this.neuroProvider = neuroProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Asks the provider on each injection. Whether activities share one Neuro is set by the
    // binding's scope.
    injectNeuro(instance, neuroProvider.get());
  }

  public static MembersInjector<ForgotPasswordActivity> create(Provider<Neuro> neuroProvider) {
    return new ForgotPasswordActivity_MembersInjector(neuroProvider);
  }

  @InjectedFieldSignature("com.garlazo.feature.login.createPassword.screen.ForgotPasswordActivity.neuro")
  public static void injectNeuro(ForgotPasswordActivity instance, Neuro neuro) {
    // Plain field assignment, so the field must stay non-private and in this package for the
    // injection to compile.
    instance.neuro = neuro;
  }
}
