package com.garlazo.activities.onboarding;

import bn.b_2;
import no.a_2;

/**
 * @see com.garlazo.activities.onboarding.VerifyOtpActivity
 */
public final class VerifyOtpActivity_MembersInjector implements b_2<VerifyOtpActivity> {
    private final a_2<VerifyOtpViewModel> viewModelProvider;

    public VerifyOtpActivity_MembersInjector(a_2<VerifyOtpViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(VerifyOtpActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static b_2<VerifyOtpActivity> create(a_2<VerifyOtpViewModel> viewModelProvider) {
        // Each call builds a separate injector around the same viewModelProvider.
        return new VerifyOtpActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(VerifyOtpActivity instance, VerifyOtpViewModel viewModel) {
        // A null instance throws NullPointerException here; a null viewModel is stored unchecked.
        instance.viewModel = viewModel;
    }
}
