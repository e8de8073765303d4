/*
 * Supplies three parameterless actions for the top blue header and returns each target's result.
 * Kinds 0 and 1 call static helpers on HomeTopBlueFragment$sendToServer$1 and
 * HomeTopBlueFragment$showInitialDialog$1 with the held fragment. Any other kind calls
 * HomeTopBlueFragment.onTutorialOpen.
 */
package com.garlazo.activities.homepage.view;

import kotlin.jvm.functions.Function0;

public final class HomeTopBlueSupplier implements Function0 {
    public final int kind;
    public final HomeTopBlueFragment fragment;

    public HomeTopBlueSupplier(HomeTopBlueFragment homeTopBlueFragment, int kind) {
        this.kind = kind;
        this.fragment = homeTopBlueFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return HomeTopBlueFragment$sendToServer$1.runInitCoachMark(this.fragment);
            case 1:
                return HomeTopBlueFragment$showInitialDialog$1.showCoachmarkAction(this.fragment);
            default:
                return HomeTopBlueFragment.onTutorialOpen(this.fragment);
        }
    }
}
