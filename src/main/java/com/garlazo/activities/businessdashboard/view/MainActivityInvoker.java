/*
 * Packs four no-argument initializers of the main activity behind one Function0 type. The kind set
 * at construction picks which static init method invoke calls with the held activity, and that
 * method's result becomes the returned value.
 */
package com.garlazo.activities.businessdashboard.view;

import kotlin.jvm.functions.Function0;

public final class MainActivityInvoker implements Function0 {

    // Selects which activity callback this instance dispatches to.
    public final int kind;
    public final BusinessDashboardMainActivity activity;

    public MainActivityInvoker(BusinessDashboardMainActivity businessDashboardMainActivity, int i) {
        this.kind = i;
        this.activity = businessDashboardMainActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        BusinessDashboardMainActivity businessDashboardMainActivity = this.activity;
        switch (i) {
            case 0:
                return BusinessDashboardMainActivity.initFirstLazyValue(businessDashboardMainActivity);
            case 1:
                return BusinessDashboardMainActivity.initSecondLazyValue(businessDashboardMainActivity);
            case 2:
                return BusinessDashboardMainActivity.initThirdLazyValue(businessDashboardMainActivity);
            // Every kind outside 0 to 2 falls through to here, so any other value runs the fourth
            // initializer.
            default:
                return BusinessDashboardMainActivity.initFourthLazyValue(businessDashboardMainActivity);
        }
    }
}
