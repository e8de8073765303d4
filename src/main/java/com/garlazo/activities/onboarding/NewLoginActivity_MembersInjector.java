package com.garlazo.activities.onboarding;

import bn.b_2;
import no.a_2;

public final class NewLoginActivity_MembersInjector implements
    b_2<NewLoginActivity> {
    private final a_2<LoginViewModel> viewModelProvider;

    public NewLoginActivity_MembersInjector(
        a_2<LoginViewModel> viewModelProvider
    ) {
        // A null viewModelProvider is not rejected here; it fails only when injectMembers calls
        // get().
        this.viewModelProvider = viewModelProvider;
    }

    @Override
    public void injectMembers(NewLoginActivity instance) {
        injectViewModel(instance, viewModelProvider.get());
    }

    public static b_2<NewLoginActivity> create(
        a_2<LoginViewModel> viewModelProvider
    ) {
        return new NewLoginActivity_MembersInjector(viewModelProvider);
    }

    public static void injectViewModel(
        NewLoginActivity instance,
        LoginViewModel viewModel
    ) {
        // Overwrites any viewModel already set, and lets a caller assign one without going through
        // viewModelProvider.
        instance.viewModel = viewModel;
    }
}
