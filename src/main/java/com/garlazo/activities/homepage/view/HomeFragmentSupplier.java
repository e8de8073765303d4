/*
 * Runs one of two HomeFragment actions that take no input, then returns the Kotlin Unit object so
 * it fits where a Function0 yielding Unit is expected. Kind 0 calls openAccountVerificationPage
 * and any other kind calls onMigrationBannerClosed.
 */
package com.garlazo.activities.homepage.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HomeFragmentSupplier implements Function0 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeFragmentSupplier(HomeFragment homeFragment, int kind) {
        this.kind = kind;
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeFragment.openAccountVerificationPage(this.fragment);
                return kotlin.Unit.INSTANCE;
            default:
                HomeFragment.onMigrationBannerClosed(this.fragment);
                return kotlin.Unit.INSTANCE;
        }
    }
}
