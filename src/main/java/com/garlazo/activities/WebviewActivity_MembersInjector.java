/*
 * Sets WebviewActivity's referralUseCase field. create() keeps a ReferralUseCase provider, and
 * injectMembers asks it for a value and hands that value to the static injectReferralUseCase. The
 * static method writes the field directly and can be used alone.
 */
package com.garlazo.activities;

import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WebviewActivity_MembersInjector implements MembersInjector<WebviewActivity> {
  private final Provider<ReferralUseCase> referralUseCaseProvider;

  private WebviewActivity_MembersInjector(Provider<ReferralUseCase> referralUseCaseProvider) {
    this.referralUseCaseProvider = referralUseCaseProvider;
  }

  public static MembersInjector<WebviewActivity> create(
      Provider<ReferralUseCase> referralUseCaseProvider) {
    return new WebviewActivity_MembersInjector(referralUseCaseProvider);
  }

  @Override
  public void injectMembers(WebviewActivity instance) {
    // The provider is queried per call, so a second injection may assign a different instance.
    injectReferralUseCase(instance, referralUseCaseProvider.get());
  }

  @InjectedFieldSignature("com.garlazo.activities.WebviewActivity.referralUseCase")
  public static void injectReferralUseCase(WebviewActivity instance,
      ReferralUseCase referralUseCase) {
    instance.referralUseCase = referralUseCase;
  }
}
