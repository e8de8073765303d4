/*
 * Packs eleven no-argument callbacks for ProfileTabFragment into one Function0 class, selected by
 * the kind fixed at construction. invoke calls the static handler for that kind with the stored
 * fragment and returns its result. Kinds 0 through 9 each have their own handler, and any other
 * value calls createProfileBannerAdapter.
 */
package com.garlazo.activities.profile;

import kotlin.jvm.functions.Function0;

public final class ProfileTabValueSupplier implements Function0 {
    public final int kind;
    public final ProfileTabFragment fragment;

    public ProfileTabValueSupplier(ProfileTabFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Example: kind 1 returns whatever openImageSelector returns, and kind 10, or any negative
        // kind, returns whatever createProfileBannerAdapter returns.
        switch (kind) {
            case 0: return ProfileTabFragment.onImageSelectorDialog93(fragment);
            case 1: return ProfileTabFragment.openImageSelector(fragment);
            case 2: return ProfileTabFragment.onSetupAction20(fragment);
            case 3: return ProfileTabFragment.onSetupAction21(fragment);
            case 4: return ProfileTabFragment.onSetupAction22(fragment);
            case 5: return ProfileTabFragment.onSetupFinished(fragment);
            case 6: return ProfileTabFragment.onSetupAction24(fragment);
            case 7: return ProfileTabFragment.onSetupAction25(fragment);
            case 8: return ProfileTabFragment.onSetupAction26(fragment);
            case 9: return ProfileTabFragment.onSetupAction27(fragment);
            default: return ProfileTabFragment.createProfileBannerAdapter(fragment);
        }
    }
}
