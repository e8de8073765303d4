/*
 * Sets NewVerifyOtpActivity's authUseCase field from a Dagger provider. injectMembers fetches one
 * AuthUseCase and delegates to the static injectAuthUseCase, which writes the field directly. That
 * field must therefore stay reachable from this package, not private.
 */
package com.garlazo.activities.onboarding;

import com.garlazo.domain.auth.AuthUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewVerifyOtpActivity_MembersInjector implements MembersInjector<NewVerifyOtpActivity> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private NewVerifyOtpActivity_MembersInjector(Provider<AuthUseCase> authUseCaseProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
  }

  @Override
  public void injectMembers(NewVerifyOtpActivity instance) {
    // One provider lookup per injected activity; the binding's scope decides whether activities
    // share the instance.
    injectAuthUseCase(instance, authUseCaseProvider.get());
  }

  public static MembersInjector<NewVerifyOtpActivity> create(
      Provider<AuthUseCase> authUseCaseProvider) {
    return new NewVerifyOtpActivity_MembersInjector(authUseCaseProvider);
  }

  @InjectedFieldSignature("com.garlazo.activities.onboarding.NewVerifyOtpActivity.authUseCase")
  public static void injectAuthUseCase(NewVerifyOtpActivity instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }
}
