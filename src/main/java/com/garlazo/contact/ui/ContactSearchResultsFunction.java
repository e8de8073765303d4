/*
 * Wraps three no-argument actions of ContactSearchResultsFragment as one Kotlin Function0, with
 * the index from construction choosing which action invoke runs and whose result it returns.
 */
package com.garlazo.contact.ui;

import kotlin.jvm.functions.Function0;

public final class ContactSearchResultsFunction implements Function0 {

    public final int index;
    public final ContactSearchResultsFragment fragment;

    public ContactSearchResultsFunction(ContactSearchResultsFragment contactSearchResultsFragment, int i) {
        this.index = i;
        this.fragment = contactSearchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        ContactSearchResultsFragment contactSearchResultsFragment = this.fragment;
        switch (i) {
            // Index 0 runs the permission-request action.
            case 0:
                return ContactSearchResultsFragment.requestPermissionAction(contactSearchResultsFragment);
            // Index 1 returns the fragment's view model.
            case 1:
                return ContactSearchResultsFragment.obtainViewModel(contactSearchResultsFragment);
            // Every index from 2 upward falls through to the recommendations fetch.
            default:
                return ContactSearchResultsFragment.fetchRecommendationsAction(contactSearchResultsFragment);
        }
    }
}
