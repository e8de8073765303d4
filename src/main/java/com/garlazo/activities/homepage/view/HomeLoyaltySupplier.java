/*
 * Maps no-argument actions of the loyalty widget onto static HomeLoyaltyFragment methods and
 * returns each method's result to the caller. Kinds 0 to 6 each select one method by position.
 * Every other value, negatives included, falls to openLoyaltyPage, so an out-of-range kind calls
 * that method instead of failing.
 */
package com.garlazo.activities.homepage.view;

import kotlin.jvm.functions.Function0;

public final class HomeLoyaltySupplier implements Function0 {
    public final int kind;
    public final HomeLoyaltyFragment fragment;

    public HomeLoyaltySupplier(HomeLoyaltyFragment homeLoyaltyFragment, int kind) {
        this.kind = kind;
        this.fragment = homeLoyaltyFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Example: kind 3 calls showKomisiOrRedeem with the held fragment, while kind 9 matches no
        // case and calls openLoyaltyPage.
        switch (this.kind) {
            case 0:
                return HomeLoyaltyFragment.openSaldoPage(this.fragment);
            case 1:
                return HomeLoyaltyFragment.openPointHistory(this.fragment);
            case 2:
                return HomeLoyaltyFragment.openLoyaltyOrNoInternet(this.fragment);
            case 3:
                return HomeLoyaltyFragment.showKomisiOrRedeem(this.fragment);
            case 4:
                return HomeLoyaltyFragment.openReferralPage(this.fragment);
            case 5:
                return HomeLoyaltyFragment.openMembershipPage(this.fragment);
            case 6:
                return HomeLoyaltyFragment.openRedeemPage(this.fragment);
            default:
                return HomeLoyaltyFragment.openLoyaltyPage(this.fragment);
        }
    }
}
