/*
 * Members injector for ReferralActivity. It holds a provider of ReferralUseCase, and injectMembers
 * fetches an instance and writes it straight into the activity's referralUseCase field, which
 * therefore cannot be private.
 */
package com.garlazo.activities.referral.payment_referral;

import com.garlazo.referral.usecase.ReferralUseCase;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
    private final Provider<ReferralUseCase> referralUseCaseProvider;

    private ReferralActivity_MembersInjector(Provider<ReferralUseCase> referralUseCaseProvider) {
        this.referralUseCaseProvider = referralUseCaseProvider;
    }

    public static MembersInjector<ReferralActivity> create(Provider<ReferralUseCase> provider) {
        return new ReferralActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(ReferralActivity referralActivity) {
        // Calls get() on every injection; whether the same instance comes back depends on how the
        // provider is bound.
        injectReferralUseCase(referralActivity, this.referralUseCaseProvider.get());
    }

    @InjectedFieldSignature("com.garlazo.activities.referral.payment_referral.ReferralActivity.referralUseCase")
    public static void injectReferralUseCase(ReferralActivity referralActivity, ReferralUseCase referralUseCase) {
        referralActivity.referralUseCase = referralUseCase;
    }
}
