/*
 * Sets the viewModel field of a LoginActivity from a Dagger provider. injectMembers fetches one
 * LoginViewModel per call and passes it to the static injectViewModel, which can also be called
 * directly.
 */
package com.garlazo.activities.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * @see com.garlazo.activities.onboarding.LoginActivity
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginViewModel> viewModelProvider;

    public LoginActivity_MembersInjector(Provider<LoginViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // get() runs on every injection, so whether activities share one view model depends on how
        // the provider is bound.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginViewModel> viewModelProvider) {
        return new LoginActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
