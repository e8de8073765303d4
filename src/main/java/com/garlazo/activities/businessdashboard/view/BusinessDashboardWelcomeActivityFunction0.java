/*
 * Wraps the welcome activity and an integer selector as a no-argument Kotlin function, so one
 * class can stand for either of two activity callbacks.
 */
package com.garlazo.activities.businessdashboard.view;

import kotlin.jvm.functions.Function0;

// Picks one of two activity lambdas by id.
public final class BusinessDashboardWelcomeActivityFunction0 implements Function0 {
    public final int id;
    public final BusinessDashboardWelcomeActivity activity;

    public BusinessDashboardWelcomeActivityFunction0(BusinessDashboardWelcomeActivity businessDashboardWelcomeActivity, int i) {
        this.id = i;
        this.activity = businessDashboardWelcomeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Id 0 runs the proceed-click handler; any other id runs the back-press handler. Whatever
        // the handler returns is handed back unchanged.
        switch (this.id) {
            case 0:
                return BusinessDashboardWelcomeActivity.dispatchProceedClicked$lambda$2$lambda$1(this.activity);
            default:
                return BusinessDashboardWelcomeActivity.dispatchBackPressed$lambda$8$lambda$5(this.activity);
        }
    }
}
