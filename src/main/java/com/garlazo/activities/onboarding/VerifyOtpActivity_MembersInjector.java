/*
 * Supplies a VerifyOtpActivity with its VerifyOtpViewModel. injectMembers queries the provider
 * held since construction, and the static injectViewModel does the field assignment.
 */
package com.garlazo.activities.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * @see com.garlazo.activities.onboarding.VerifyOtpActivity
 */
public final class VerifyOtpActivity_MembersInjector implements MembersInjector<VerifyOtpActivity> {
    private final Provider<VerifyOtpViewModel> viewModelProvider;

    public VerifyOtpActivity_MembersInjector(Provider<VerifyOtpViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(VerifyOtpActivity instance) {
        // The provider is queried at injection time, not at construction, so each activity
        // instance gets whatever the provider returns at that moment.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<VerifyOtpActivity> create(Provider<VerifyOtpViewModel> viewModelProvider) {
        return new VerifyOtpActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(VerifyOtpActivity instance, VerifyOtpViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
