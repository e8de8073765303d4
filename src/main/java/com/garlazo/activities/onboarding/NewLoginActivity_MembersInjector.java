/*
 * Fills the viewModel field of a NewLoginActivity with a LoginViewModel, the same view model type
 * the LoginActivity injector supplies. The constructor and create only keep the provider until
 * injectMembers is called.
 */
package com.garlazo.activities.onboarding;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NewLoginActivity_MembersInjector implements
    MembersInjector<NewLoginActivity> {
    private final Provider<LoginViewModel> viewModelProvider;

    public NewLoginActivity_MembersInjector(
        Provider<LoginViewModel> viewModelProvider
    ) {
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(NewLoginActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static MembersInjector<NewLoginActivity> create(
        Provider<LoginViewModel> viewModelProvider
    ) {
        return new NewLoginActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(
        NewLoginActivity instance,
        LoginViewModel viewModel
    ) {
        // This is a plain field write, so viewModel must be non-private and visible within this
        // package.
        instance.viewModel = viewModel;
    }
}
