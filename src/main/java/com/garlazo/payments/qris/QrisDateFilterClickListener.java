/*
 * Click handler for QrisDateFilterBottomSheet whose action depends on branch. Branch 0 only
 * dismisses the sheet. Any other value first asks the sheet's view model to reload
 * batch-settlement dashboard data, then dismisses.
 */
package com.garlazo.payments.qris;

import android.view.View;

public final class QrisDateFilterClickListener implements View.OnClickListener {
    public final QrisDateFilterBottomSheet sheet;
    public final int branch;

    public QrisDateFilterClickListener(QrisDateFilterBottomSheet qrisDateFilterBottomSheet, int branch) {
        this.branch = branch;
        this.sheet = qrisDateFilterBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.branch) {
            case 0:
                this.sheet.dismiss();
                return;
            default:
                QrisDateFilterBottomSheet qrisDateFilterBottomSheet = this.sheet;
                // No filter values are passed, so the reload works from whatever state the view
                // model already holds.
                qrisDateFilterBottomSheet.viewModel.getValue().getBatchSettlementDashboardData();
                qrisDateFilterBottomSheet.dismiss();
                return;
        }
    }
}
