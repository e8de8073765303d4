/*
 * Wraps the transactions fragment and an integer selector as a no-argument Kotlin function,
 * letting one class stand for either of two fragment callbacks.
 */
package com.garlazo.activities.businessdashboard.view;

import kotlin.jvm.functions.Function0;

// Picks one of two fragment lambdas by id.
public final class BusinessDashboardTransaksiFragmentFunction0 implements Function0 {
    public final int id;
    public final BusinessDashboardTransaksiFragment fragment;

    public BusinessDashboardTransaksiFragmentFunction0(BusinessDashboardTransaksiFragment businessDashboardTransaksiFragment, int i) {
        this.id = i;
        this.fragment = businessDashboardTransaksiFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs the add-cash handler; every other id falls to the default and runs the
        // bottom-sheet setup handler, and the handler's return value is passed back unchanged.
        switch (this.id) {
            case 0:
                return BusinessDashboardTransaksiFragment.onAddCashClicked$lambda$2$lambda$1(this.fragment);
            default:
                return BusinessDashboardTransaksiFragment.showBottomSheetSetup$lambda$9$lambda$8$lambda$5(this.fragment);
        }
    }
}
