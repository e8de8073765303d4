/*
 * Runnable that runs one of several static CustomerTab tasks chosen by listenerId, so one class
 * covers every posted task for a tab.
 */
package com.garlazo.activities.customer;

public final class CustomerTabRunnable implements Runnable {
    public final int listenerId;
    public final CustomerTab tab;

    public CustomerTabRunnable(CustomerTab customerTab, int i) {
        this.listenerId = i;
        this.tab = customerTab;
    }

    @Override
    public final void run() {
        switch (this.listenerId) {
            case 0:
                CustomerTab.runInnerTask(this.tab);
                return;
            case 1:
                CustomerTab.runAfterResume(this.tab);
                return;
            case 2:
                CustomerTab.runCustomerCollectionPromptCheck(this.tab);
                return;
            // Any id other than 0, 1 or 2 runs runAfterViewCreated.
            default:
                CustomerTab.runAfterViewCreated(this.tab);
                return;
        }
    }
}
