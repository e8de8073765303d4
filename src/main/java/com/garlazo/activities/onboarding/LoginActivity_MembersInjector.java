package com.garlazo.activities.onboarding;

import bn.b_2;
import no.a_2;

/**
 * @see com.garlazo.activities.onboarding.LoginActivity
 */
public final class LoginActivity_MembersInjector implements b_2<LoginActivity> {
    private final a_2<LoginViewModel> viewModelProvider;

    public LoginActivity_MembersInjector(a_2<LoginViewModel> viewModelProvider) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // Calls viewModelProvider.get() on every injection, so each call assigns whatever it
        // returns at that moment.
        injectViewModel(instance, viewModelProvider.get());
    }

    public static b_2<LoginActivity> create(a_2<LoginViewModel> viewModelProvider) {
        return new LoginActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(LoginActivity instance, LoginViewModel viewModel) {
        // This is a direct field write, so viewModel must not be private.
        instance.viewModel = viewModel;
    }
}
